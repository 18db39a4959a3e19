package com.ai.bss.infrastructure.constant;

import org.springframework.boot.autoconfigure.EnableAutoConfiguration;

@EnableAutoConfiguration
public class WebsocketConst {

	/**
	 * Message type codes are string digits "0" to "3", not ints.
	 */
	public static final String GENERAL_MESSAGE_TYPE = "0";

	public static final String GENERAL_TERMINAL_MESSAGE_TYPE = "1";

	public static final String GENERAL_PRODUCT_MESSAGE_TYPE = "2";

	public static final String GENERAL_GROUP_MESSAGE_TYPE = "3";

	/**
	 * 客户侧概览 通用前缀跟type
	 */
	public static final String STATISTICS_GENERAL_PREFIX = "statistics_general";

	public static final String STATISTICS_PRODUCT_PREFIX = "statistics_product";

	public static final String STATISTICS_TERMINAL_PREFIX = "statistics_terminal";


	/**
	 * Has the same value as STATISTICS_GENERAL_PREFIX. The terminal and product pairs below also
	 * match their prefixes, so changing one side alone splits keys that now coincide.
	 */
	public static final String STATISTICS_MESSAGE_TYPE = "statistics_general";

	public static final String STATISTICS_TERMINAL_MESSAGE_TYPE = "statistics_terminal";

	public static final String STATISTICS_PRODUCT_MESSAGE_TYPE = "statistics_product";

	public static final String STATISTICS_GROUP_MESSAGE_TYPE = "statistics_group";

	/**
	 * 概览 device在线 注册 上行 下行
	 */
	public static final String DEVICE_ONLINE = "online";
	/**
	 * Each event name below equals the STATISTICS_*_PREFIX of the same name. Keys built from
	 * either constant must stay identical.
	 */
	public static final String DEVICE_ACCESS = "access";
	public static final String UP_MESSAGE = "totalup";
	public static final String DOWN_COMMAND = "totaldown";

	public static final String UP_INFO = "upinfo";
	public static final String UP_ALARM = "upalarm";
	public static final String UP_FAULT = "upfault";

	/**
	 * These prefixes are the first part of composite statistics keys. Changing one orphans any
	 * data already stored under the old prefix.
	 */
	public static final String STATISTICS_ONLINE_PREFIX = "online";
	public static final String STATISTICS_ACCESS_PREFIX = "access";
	public static final String STATISTICS_TOTALUP_PREFIX = "totalup";
	public static final String STATISTICS_TOTALDOWN_PREFIX = "totaldown";
	public static final String STATISTICS_UPINFO_PREFIX = "upinfo";
	public static final String STATISTICS_UPALARM_PREFIX = "upalarm";
	public static final String STATISTICS_UPFAULT_PREFIX = "upfault";

	/**
	 * IOT 上行上报事件
	 */
	public static final String IOT_EVENT_INFO = "uploadInfo";
	public static final String IOT_EVENT_FAULT = "uploadFault";
	public static final String IOT_EVENT_ALARM = "uploadAlarm";


	/**
	 * total product
	 */
	public static final String TOTAL_PRODUCT_KEY = "totalProductKey";

	/**
	 * total terminal
	 */
	public static final String TOTAL_TERMINAL_KEY = "totalTerminalKey";

	/**
	 * total online
	 */
	public static final String TOTAL_ONLINE_KEY = "totalOnlineKey";

	/**
	 * 设备侧 Per Product 概览  通用前缀
	 */

	/**
	 * per product total product
	 */
	public static final String PRODUCT_TOTAL_KEY_PREFIX = "productTotalTerminalKey";

	/**
	 * per product online product
	 */
	public static final String PRODUCT_ONLINE_KEY_PREFIX = "productOnlineTerminalKey";

	/**
	 * per product new added product
	 */
	public static final String PRODUCT_NEW_ADDED_KEY_PREFIX = "productNewAddedTerminalKey";

	/**
	 * per product total up productKey
	 */
	public static final String PRODUCT_TOTAL_UP_KEY_PREFIX = "productTotalUpKey";

	/**
	 * per product total down productKey
	 */
	public static final String PRODUCT_TOTAL_DOWN_KEY_PREFIX = "productTotalDownKey";

	/**
	 * per product today Up productKey
	 */
	public static final String PRODUCT_TODAY_UP_KEY_PREFIX = "productTodayUpKey";

	/**
	 * per product today down productKey
	 */
	public static final String PRODUCT_TODAY_DOWN_KEY_PREFIX = "productTodayDownKey";

	/**
	 * group 通用前缀 技术侧 customerId = groupId
	 */

	/**
	 * per group total product
	 */
	public static final String GROUP_TOTAL_KEY_PREFIX = "groupTotalTerminalKey";

	/**
	 * per group online product
	 */
	public static final String GROUP_ONLINE_KEY_PREFIX = "groupOnlineTerminalKey";

	/**
	 * per group new added product
	 */
	public static final String GROUP_NEW_ADDED_KEY_PREFIX = "groupNewAddedTerminalKey";

	/**
	 * per group total up productKey
	 */
	public static final String GROUP_TOTAL_UP_KEY_PREFIX = "groupTotalUpKey";

	/**
	 * per group total down productKey
	 */
	public static final String GROUP_TOTAL_DOWN_KEY_PREFIX = "groupTotalDownKey";

	/**
	 * per group today Up productKey
	 */
	public static final String GROUP_TODAY_UP_KEY_PREFIX = "groupTodayUpKey";

	/**
	 * per group today down productKey
	 */
	public static final String GROUP_TODAY_DOWN_KEY_PREFIX = "groupTodayDownKey";

	/**
	 * terminal 通用前缀
	 */

	/**
	 * per Terminal total up terminalKey
	 */
	public static final String TERMINAL_TOTAL_UP_KEY_PREFIX = "terminalTotalUpKey";

	/**
	 * per Terminal total down terminalKey
	 */
	public static final String TERMINAL_TOTAL_DOWN_KEY_PREFIX = "terminalTotalDownKey";

	/**
	 * per Terminal today up terminalKey
	 */
	public static final String TERMINAL_TODAY_UP_KEY_PREFIX = "terminalTodayUpKey";

	/**
	 * per Terminal today down terminalKey
	 */
	public static final String TERMINAL_TODAY_DOWN_KEY_PREFIX = "terminalTodayDownKey";

	/**
	 * time period
	 */
	public static final int TIME_PERIOD = 7;

	/**
	 * The time type values match STATISTICS_WEEK/DAY/HOUR_PREFIX below, so the type can double as
	 * the key prefix.
	 */
	public static final String TIME_TYPE_WEEK = "week";

	public static final String TIME_TYPE_DAY = "day";

	public static final String TIME_TYPE_HOUR = "hour";

	/**
	 * 周 forward redis 时为 week_100371_productKey_上行 （通用前缀 + type  + productKey + 点位类型 + 状态 （上行设备在线 状态为0））
	 * 周 forward redis 时为 week_100371_totalOnlineKey_0 （通用前缀 + type  + totalOnlineKey + 状态（0 为在线）））
	 * 天 forward redis 时为 day_1578326400000_productKey_上行 （天前缀 + 时间戳 + ProductName + 入库状态(上行设备在线 存redis无)）
	 * 天 forward redis 时为 day_1578326400000_totalOnlineKey
	 */
	public static final String STATISTICS_WEEK_PREFIX = "week";

	/**
	 * Following the format above, a day key is this prefix, an underscore, a millisecond timestamp
	 * and then the key name, e.g. day_1578326400000_totalOnlineKey. Week keys put the type in
	 * place of the timestamp.
	 */
	public static final String STATISTICS_DAY_PREFIX = "day";

	public static final String STATISTICS_HOUR_PREFIX = "hour";




}
