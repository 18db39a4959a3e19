package com.ai.bss.infrastructure.util;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cglib.beans.BeanMap;
import org.springframework.web.multipart.MultipartFile;

/**
 * 通用方法工具类
 */
public class CommonUtils {
    private static final Logger log = LoggerFactory.getLogger(CommonUtils.class);

    private CommonUtils() {
    }

    /**
     * At least one digit after an optional sign; there is no length limit, so a match may still
     * overflow on parsing.
     */
    public static final Pattern integerPattern = Pattern.compile("^[-\\+]?[\\d]+$");
    /**
     * Requires at least one ASCII letter or digit, with nothing else allowed.
     */
    public static final Pattern letterPattern = Pattern.compile("^[\\da-zA-Z]+$");

    public static boolean isNotEmptyList(List<?> list) {
        return !isEmptyList(list);
    }

    public static boolean isEmptyList(List<?> list) {
        // Null and an empty list both count as empty.
        return null == list || list.isEmpty();
    }

    public static boolean isEmptyLong(Long number) {
        // Zero is treated the same as null, so 0 can never be told apart from an absent value
        // here.
        if (null == number || 0 == number.longValue()) {
            return true;
        }
        return false;
    }

    public static boolean isNotEmptyLong(Long number) {
        if (null == number || 0 == number.longValue()) {
            return false;
        }
        return true;
    }

    public static boolean isEmptyInteger(Integer number) {
        if (null == number || 0 == number.intValue()) {
            return true;
        }
        return false;
    }

    public static boolean isNotEmptyInteger(Integer number) {
        if (null == number || 0 == number.intValue()) {
            return false;
        }
        return true;
    }

    //时间戳
    public static String getNowTimeMinite() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmm");
        return formatter.format(new Date());
    }

    /**
     * 获取系统当前时间，时间格式为MM.dd
     *
     * @param iDay 要获得的时间距当前时间的天数
     */
    public static String getNowTimeString(int iDay) {
        Date date = new Date();
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        // A negative iDay goes back; month or year rollover is handled by the calendar.
        calendar.add(Calendar.DAY_OF_MONTH, iDay);
        date = calendar.getTime();
        SimpleDateFormat formatter = new SimpleDateFormat("MM.dd");
        return formatter.format(date);
    }


    /**
     * 将源对象中的属性值复制到目标对象中
     *
     * @param srcObj 源对象
     * @param tarObj 目标对象
     */
    public static void copyEntityProperties(Object srcObj, Object tarObj) {
        // A null on either side makes this a no-op rather than an error.
        if (srcObj == null || tarObj == null) {
            return;
        }
        String name = null, sufix = null;
        Class cls = tarObj.getClass();
        Method getM;
        Method[] methods = cls.getMethods();
        for (Method m : methods) {
            name = m.getName();
            // Only public one-argument setters are considered, including inherited ones, since
            // getMethods is used.
            if (name != null && name.startsWith("set") && m.getParameterTypes().length == 1) {
                sufix = name.substring(3);
                try {
                    // The getter is looked up on the source's class; a missing getter, such as a
                    // boolean isX, raises an exception that is logged and skipped.
                    getM = srcObj.getClass().getMethod("get" + sufix);
                    // Properties whose source value is null, or 0 for an int or long setter, are
                    // never copied, so existing target values are kept.
                    if ((m.getParameterTypes()[0] != int.class || null == getM.invoke(srcObj) || 0 != Integer.parseInt(getM.invoke(srcObj).toString())) && (m.getParameterTypes()[0] != long.class || null == getM.invoke(srcObj) || 0 != Long.parseLong(getM.invoke(srcObj).toString())) && (null != getM && null != getM.invoke(srcObj))) {
                        m.invoke(tarObj, getM.invoke(srcObj));
                    }
                } catch (Exception ex) {
                    // A failure on one property is logged and the loop goes on with the rest.
                    log.error("copyEntityProperties Exception: " + ex);
                }

            }
        }
    }

    /**
     * string转成Long[]
     *
     * @param ids
     * @return
     */
    public static Long[] stringToLongArr(String ids) {
        String[] idsArr;
        Long[] idArr = null;
        if (!StringUtils.isEmpty(ids)) {
            // Empty pieces leave null slots in the array: "1,,3" gives [1, null, 3]; a non-numeric
            // piece throws NumberFormatException.
            idsArr = ids.split(",");
            idArr = new Long[idsArr.length];
            for (int i = 0; i < idsArr.length; i++) {
                if (!StringUtils.isEmpty(idsArr[i])) {
                    idArr[i] = Long.parseLong(idsArr[i]);
                }
            }
        }
        // Returns null, not an empty array, when ids is null or empty.
        return idArr;
    }

    /**
     * 将字符串转换成list
     *
     * @param entries
     * @return
     */
    public static List<Long> stringToLongList(String entries) {
        List<Long> list = new ArrayList<>();
        if (!StringUtils.isEmpty(entries)) {
            String[] entriesStr = entries.split(",");
            for (String entryStr : entriesStr) {
                // Unlike stringToLongArr, empty pieces are dropped: "1,,3" gives [1, 3].
                if (!StringUtils.isEmpty(entryStr)) {
                    list.add(Long.parseLong(entryStr));
                }
            }
            return list;
        } else {
            return new ArrayList<>();
        }

    }

    
    /**
     * 是否为数字
     * @param str
     * @return
     */
    public static boolean isInteger(String str){
		return integerPattern.matcher(str).matches();
	}
    /**
     * 随机6为数字
     * 
     * @return
     */
	public static long getRandomNumber() {
		// Math.random() * 9 + 1 lies in [1, 10), so the result is 100000 to 999999, always six
		// digits.
		return (long) ((Math.random() * 9 + 1) * 100000);
	}

	/**
	 * 小数转为百分比样式
	 * @param i
	 * @return
	 */
	public static String toPercentage(double i) {
		// Two decimals, with at least one integer digit: 0.005 gives "0.50%".
		DecimalFormat df = new DecimalFormat("0.00");
		return df.format(i * 100) + "%";
	}

	/**
	 * 字符串为空则转换为""
	 *
	 * @param str
	 * @return
	 */
	public static String nullToEmpty(String str) {
		if (str == null) {
			return "";
		} else {
			return str;
		}
	}

	/**
	 * 是否为字符或数字
	 *
	 * @param str
	 * @return
	 */
	public static boolean isLetterOrDigit(String str) {
		return letterPattern.matcher(str).matches();
	}

	/**
	 * 长整型为空则转换为""
	 *
	 * @param number
	 * @return
	 */
	public static String nullToEmpty(Long number) {
		if (number == null) {
			return "";
		} else {
			return String.valueOf(number);
		}
	}

	/**
	 * 累加和校验
	 * @param data
	 * @return
	 */
	public static String sumCheck(String data) {
		// Data is read as hex byte pairs, e.g. "0102FF" sums to 0x102, giving "02".
		if (data == null || "".equals(data))
			return "";
		int total = 0;
		int len = data.length();
		String s;
		if (len % 2 == 1) {
			// An odd length is padded with a trailing 0, so "ABC" is summed as AB + C0.
			data = data + "0";
			len = data.length();
		}
		int num = 0;
		while (num < len) {
			s = data.substring(num, num + 2);// 取两个字符，
			System.out.println(s);
			// A pair that is not hex throws NumberFormatException.
			total += Integer.parseInt(s, 16);
			num = num + 2;
		}
		/**
		 * 用256求余最大是255，即16进制的FF
		 */
		int mod = total % 256;
		String hex = Integer.toHexString(mod);
		len = hex.length();
		// 如果不够两位，前面补0
		if (len < 2) {
			hex = "0" + hex;
		}

		return hex.toUpperCase();
	}

	public static String addQuotation(String str){
		return "'"+str+"'";
	}

	public static String getUUID(){
		return UUID.randomUUID().toString().replace("-", "");
	}

	public static String getSecretCode(){
	    return "******";
	}


	/**
	 * 使用BeanMap把实体Bean转换为BeanMap<br>
	 * 方便统一返回的JsonData数据格式
	 *
	 * @param bean
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public static <T> Map<String, Object> beanToMap(T bean) {
		Map<String, Object> map = new HashMap<String, Object>();
		if (bean != null) {
			BeanMap beanMap = BeanMap.create(bean);
			for (Object key : beanMap.keySet()) {
				// Keys are turned into strings; a null bean gives an empty map.
				map.put(key + "", beanMap.get(key));
			}
		}
		return map;
	}

	/**
	 * 是否是apk文件
	 *
	 * @param file
	 * @return
	 */
	public static boolean isApkFile(MultipartFile file) {
		if (file.isEmpty()) {
			return false;
		}
		String fileName = file.getOriginalFilename();
		// With no dot, lastIndexOf gives -1, start becomes 0 and the whole name is compared as the
		// extension.
		int start = fileName.lastIndexOf(".") + 1;
		String fileType = fileName.substring(start, fileName.length());
		if (fileType.equalsIgnoreCase("apk") || fileType.equalsIgnoreCase("ipk")) {
			return true;
		}
		return false;
	}

}
