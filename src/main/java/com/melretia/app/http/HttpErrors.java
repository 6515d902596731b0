/*
 * Turns a failed call's throwable into a numeric code, and a code into a user message. A code is
 * either a negative app value (-31 for timeout, -32 for unknown host, -51 for parse failure, -71
 * for anything else) or the HTTP status taken from a Retrofit HttpException. The messages are
 * string resources, loaded once when the class is first used.
 */
package com.melretia.app.http;

import android.content.Context;
import android.net.ParseException;

import com.alibaba.fastjson.JSONException;
import com.melretia.app.R;
import com.melretia.app.app.AppApplication;

import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class HttpErrors {

    public final static String msgJsonParseFailed;
    public final static String msgServerDataEmpty;
    public final static String msgNetworkTimeout;
    public final static String msgConnectFailed;
    public final static String msgUnknownHost;
    public final static String msgUnknown;

    static {
        Context context = AppApplication.getAppContext();
        msgJsonParseFailed = context.getString(R.string.msg_error_json_parse_failed);
        msgServerDataEmpty = context.getString(R.string.msg_error_server_data_empty);
        msgNetworkTimeout = context.getString(R.string.msg_error_network_timeout);
        msgConnectFailed = context.getString(R.string.msg_error_connect_failed);
        msgUnknownHost = context.getString(R.string.msg_error_unknown_host);
        msgUnknown = context.getString(R.string.msg_error_unknown);
    }

    public static int getCodeFromThrowable(Throwable e) {
        // Walks the cause chain and inspects the throwable that wraps the root cause
        Throwable value = e;
        // For a chain e → A → B, value ends as A; if e has no cause, value is e. For e →
        // SocketTimeoutException, value is e itself, so the checks below test e's own type.
        Throwable current = e;
        while (current.getCause() != null) {
            value = current;
            current = current.getCause();
        }

        int code;

        if (value instanceof SocketTimeoutException) {
            code = -31;
        } else if (value instanceof UnknownHostException) {
            code = -32;
        } else if (value instanceof HttpException) {
            // The server's HTTP status, for example 404, becomes the code unchanged.
            code = ((HttpException) value).code();
        } else if (value instanceof JSONException || value instanceof ParseException) {
            code = -51;
        } else {
            code = -71;
        }

        return code;
    }

    /**
     * The listed HTTP statuses give msgConnectFailed with the code appended, so 404 gives
     * msgConnectFailed + "404". Any unlisted code, including -71 and HTTP statuses such as 400,
     * falls to the default and gets plain msgConnectFailed.
     */
    public static String getMsgFromCode(int code) {
        String message;

        switch (code) {
            case HttpURLConnection.HTTP_UNAUTHORIZED:
            case HttpURLConnection.HTTP_CLIENT_TIMEOUT:
            case HttpURLConnection.HTTP_FORBIDDEN:
            case HttpURLConnection.HTTP_INTERNAL_ERROR:
            case HttpURLConnection.HTTP_NOT_FOUND:
            case HttpURLConnection.HTTP_BAD_GATEWAY:
            case HttpURLConnection.HTTP_UNAVAILABLE:
            case HttpURLConnection.HTTP_GATEWAY_TIMEOUT:
                message = msgConnectFailed + code;
                break;
            case -51:
                message = msgJsonParseFailed;
                break;
            case -52:
                message = msgServerDataEmpty;
                break;
            case -31:
                message = msgNetworkTimeout;
                break;
            case -32:
                message = msgUnknownHost;
                break;
            default:
                message = msgConnectFailed;
                break;
        }

        return message;
    }

    /**
     * The message depends only on the code; e is not read.
     */
    public static String getMsgFromCodeAndThrowable(int code, Throwable e) {
        return getMsgFromCode(code);
    }
}
