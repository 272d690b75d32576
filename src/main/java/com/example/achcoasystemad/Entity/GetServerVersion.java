/*
 * Shape of the version query reply: a status code plus a nested Version holding a number, an apk
 * address and change text.
 */
package com.example.achcoasystemad.Entity;

/**
 * QueryVersion 返回的数据
 */
public class GetServerVersion {
    private int code;
    private Version version;

    public int getCode() {
        return code;
    }

    public Version getVersion() {
        return version;
    }

    public static class Version {
        /**
         * Declared as Integer rather than int, so an absent number stays null and unboxing it
         * would throw.
         */
        private Integer v_number;//版本号
        private String v_address;//apk地址
        private String v_meno;//更新内容

        public Integer getV_number() {
            return v_number;
        }

        public String getV_address() {
            return v_address;
        }

        public String getV_meno() {
            return v_meno;
        }
    }
}
