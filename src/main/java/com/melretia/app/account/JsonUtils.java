/*
 * Wraps fastjson parsing and serialization, and objToJson returns an empty string for null instead
 * of serializing it.
 */
package com.melretia.app.account;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.List;

public class JsonUtils {

    /**
     * A TypeReference keeps generic type arguments, such as List<Foo>, which a plain Class cannot
     * carry.
     */
    public static <T> T jsonToObj(String json, TypeReference<T> typeReference){
        return JSON.parseObject(json, typeReference);
    }

    public static <T> T jsonToObj(String json, Class<T> clz){
        return JSON.parseObject(json, clz);
    }

    public static <T> List<T> jsonToObjList(String json, Class<T> clz){
        return JSON.parseArray(json, clz);
    }

    public static String objToJson(Object obj){
        return obj == null ? "" : JSON.toJSONString(obj);
    }
}
