/*
 * Exercises CommonUtils: parsing comma-separated ids, small checks and formatters, a hex sum
 * checksum, copying and mapping bean properties, and an APK upload check.
 */
package com.ai.bss.infrastructure.util;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockMultipartFile;

class CommonUtilsTest {

    /**
     * Source has getters only and a null note, so copying it shows whether null values overwrite
     * the target.
     */
    public static class Source {
        private String name = "dev";
        private Long id = 5L;
        private String note;

        public String getName() { return name; }
        public Long getId() { return id; }
        public String getNote() { return note; }
    }

    /**
     * Target's note starts as kept and must survive the copy, because Source's note is null.
     */
    public static class Target {
        private String name;
        private Long id;
        private String note = "kept";

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public Long getId() { return id; }
        public void setId(Long id) { this.id = id; }
        public String getNote() { return note; }
        public void setNote(String note) { this.note = note; }
    }

    @Test
    void idsFromTextKeepOrDropEmptyPieces() {
        // The array keeps a null for the empty piece between the commas while the list drops it;
        // empty text gives a null array, but null gives an empty list.
        assertThat(CommonUtils.stringToLongArr("1,,3")).containsExactly(1L, null, 3L);
        assertThat(CommonUtils.stringToLongList("1,,3")).containsExactly(1L, 3L);
        assertThat(CommonUtils.stringToLongArr("")).isNull();
        assertThat(CommonUtils.stringToLongList(null)).isEmpty();
    }

    @Test
    void checksAndFormats() {
        // Zero counts as empty for a Long.
        assertThat(CommonUtils.isEmptyLong(0L)).isTrue();
        assertThat(CommonUtils.isNotEmptyInteger(3)).isTrue();
        assertThat(CommonUtils.isInteger("+12")).isTrue();
        assertThat(CommonUtils.isLetterOrDigit("ab_1")).isFalse();
        assertThat(CommonUtils.toPercentage(0.1234)).isEqualTo("12.34%");
        assertThat(CommonUtils.nullToEmpty((Long) null)).isEmpty();
        // With argument 0, the result has the form of two digits, a dot and two digits.
        assertThat(CommonUtils.getNowTimeString(0)).matches("\\d{2}\\.\\d{2}");
        // The random number always has six digits.
        assertThat(CommonUtils.getRandomNumber()).isBetween(100000L, 999999L);
    }

    @Test
    void sumCheckPadsAnOddLength() {
        // Hex byte pairs are summed and the low byte kept: 01+02+FF = 0x102 gives 02; "ABC" is
        // padded to ABC0, and AB+C0 = 0x16B gives 6B.
        assertThat(CommonUtils.sumCheck("0102FF")).isEqualTo("02");
        assertThat(CommonUtils.sumCheck("ABC")).isEqualTo("6B");
        assertThat(CommonUtils.sumCheck("")).isEmpty();
    }

    @Test
    void copyEntityPropertiesBetweenTwoClassesSkipsNullValues() {
        Target target = new Target();
        CommonUtils.copyEntityProperties(new Source(), target);
        assertThat(target.getName()).isEqualTo("dev");
        assertThat(target.getId()).isEqualTo(5L);
        assertThat(target.getNote()).isEqualTo("kept");
    }

    @Test
    void beanToMapListsTheProperties() {
        Map<String, Object> map = CommonUtils.beanToMap(new Target());
        // Properties whose value is null still appear as keys, and a null bean gives an empty map.
        assertThat(map).containsEntry("note", "kept").containsEntry("name", null);
        assertThat(CommonUtils.beanToMap(null)).isEmpty();
    }

    @Test
    void apkFileByExtension() {
        // The .APK extension is matched regardless of case, and an empty file is rejected even
        // when its name ends in .apk.
        assertThat(CommonUtils.isApkFile(new MockMultipartFile("f", "app.APK", null, new byte[] {1}))).isTrue();
        assertThat(CommonUtils.isApkFile(new MockMultipartFile("f", "app.zip", null, new byte[] {1}))).isFalse();
        assertThat(CommonUtils.isApkFile(new MockMultipartFile("f", "app.apk", null, new byte[0]))).isFalse();
    }
}
