/*
 * Response envelope; success() always sets code 200 and message "success".
 */
package com.jk.zs.crm.api.model;

public record ApiBasicResult<T>(Integer code, String msg, T data) {

    public static <T> ApiBasicResult<T> success(T data) {
        return new ApiBasicResult<>(200, "success", data);
    }
}
