/*
 * Response type whose payload is a single plain String.
 */
package com.melretia.app.bean.response;

import com.melretia.app.http.ResponseData;

public class WithStringResp extends ResponseData<String> {
}
