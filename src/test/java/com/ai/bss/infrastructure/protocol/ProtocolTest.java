/*
 * Checks the success factories of APIResponseResult and HbaseResponseResult, and the withPage rule
 * of RequestParams and HbaseRequestParams.
 */
package com.ai.bss.infrastructure.protocol;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class ProtocolTest {

    @Test
    void pagedSuccessCarriesWhatItWasGiven() {
        List<String> rows = Arrays.asList("a", "b");
        // The paged factory takes message, total, page size, page number and rows; the int page
        // values come back as Long (2 becomes 2L) and the code is "0".
        APIResponseResult<List<String>> page = APIResponseResult.sucess("查询成功", 42L, 2, 3, rows);
        assertThat(page.getResultCode()).isEqualTo("0");
        assertThat(page.getResultMsg()).isEqualTo("查询成功");
        assertThat(page.getTotalResultNumber()).isEqualTo(42L);
        assertThat(page.getPageSize()).isEqualTo(2L);
        assertThat(page.getPageNumber()).isEqualTo(3L);
        // isSameAs shows the rows list is held by reference, not copied.
        assertThat(page.getResult()).isSameAs(rows);
        // The four-argument overload, given null as its first argument, yields the default message
        // 成功.
        assertThat(APIResponseResult.sucess(null, 2, 3, rows).getResultMsg()).isEqualTo("成功");
    }

    @Test
    void hbaseSuccessCarriesTheNextRowKey() {
        HbaseResponseResult<String> result = HbaseResponseResult.sucess(7, "row-8", "data");
        assertThat(result.getResultCode()).isEqualTo("0");
        assertThat(result.getTotalResultNumber()).isEqualTo(7L);
        assertThat(result.getRowKey()).isEqualTo("row-8");
        assertThat(result.getResult()).isEqualTo("data");
    }

    @Test
    void pagingNeedsBothFields() {
        // Paging needs both leading arguments non-null; a null in either turns withPage off.
        assertThat(new RequestParams<>(10, 1, "q").withPage()).isTrue();
        assertThat(new RequestParams<>(10, null, "q").withPage()).isFalse();
        assertThat(new RequestParams<>(null, 1, "q").withPage()).isFalse();
        // For Hbase params an empty row key still counts as paging; only a null row key or a null
        // size turns it off.
        assertThat(new HbaseRequestParams<>("", 10, "q").withPage()).isTrue();
        assertThat(new HbaseRequestParams<>(null, 10, "q").withPage()).isFalse();
        assertThat(new HbaseRequestParams<>("row", null, "q").withPage()).isFalse();
    }
}
