/*
 * Hands every router call to one shared Gson instance: object2Json writes any object as JSON, and
 * the two parse methods read JSON back into the class or type given.
 */
package com.talrivan.driver

import android.content.Context
import com.alibaba.android.arouter.facade.service.SerializationService
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * The router's object (de)serialisation, for withObject extras and @Autowired object fields.
 * Registered in ARouter$$Providers$$app and ARouter$$Group$$driver at "/driver/json".
 */
class JsonSerializationService : SerializationService {

    private val gson = Gson()

    /**
     * Needs no setup, so the router's init call does nothing.
     */
    override fun init(context: Context?) {}

    @Deprecated("ARouter's own deprecation; parseObject is used")
    override fun <T : Any?> json2Object(input: String?, clazz: Class<T>?): T = gson.fromJson(input, clazz)

    override fun object2Json(instance: Any?): String = gson.toJson(instance)

    /**
     * Taking a Type instead of a Class lets generic types, such as a list of some class, be read
     * with their element type.
     */
    override fun <T : Any?> parseObject(input: String?, clazz: Type?): T = gson.fromJson(input, clazz)
}
