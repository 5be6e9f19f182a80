package app.module.objecs

import android.content.Context
import app.module.utils.MyCache
import app.module.utils.ID_USER
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.android.Android
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import java.util.UUID
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun getUserID(context : Context): String {
    return  try {
        var data =  MyCache.getStringValueByName(context, ID_USER)
        if(data.isEmpty()){
            // Random UUID plus millisecond time, e.g. "<uuid>-1700000000000", created once and
            // then reused from the cache on later calls.
            data = "${UUID.randomUUID()}-${System.currentTimeMillis()}"
            MyCache.putStringValueByName(context, ID_USER, data)
        }
        // Re-reads the stored value instead of returning data, so the result is whatever the cache
        // actually holds after the write.
        MyCache.getStringValueByName(context, ID_USER)
    }catch (e: Exception){
        "unknow"
    }

}
/**
 * Fetches url in the background and always calls callback exactly once: with the body on HTTP 200,
 * otherwise with defaultValue. Any other status, including other 2xx codes, counts as failure. The
 * callback runs on a GlobalScope worker thread, not the caller's thread.
 */
fun getJsonFromUrlKtor(url: String, defaultValue: String, callback: (String) -> Unit) {
    GlobalScope.launch {
        try {
            // The client is closed once the response (read in full) is in.
            val response: HttpResponse = HttpClient(Android).use { client -> client.get(url) }

            if (response.status == HttpStatusCode.OK) {
                val responseBody: String = response.body()
                callback.invoke(responseBody) // ترجع النتيجة إلى الدالة الأصلية عند النجاح
            } else {
                callback.invoke(defaultValue) // ترجع النتيجة الافتراضية عند الفشل
            }
        } catch (e: Exception) {
            callback.invoke(defaultValue) // ترجع النتيجة الافتراضية في حالة حدوث خطأ
        }
    }
}


/**
 * Sends json as the body with Content-Type application/json; success and fallback behave as in
 * getJsonFromUrlKtor.
 */
fun postJson(server : String,json: String, defaultValue: String, callback: (String) -> Unit) {
    GlobalScope.launch {
        try {
            val response: HttpResponse = HttpClient(Android).use { client ->
                client.post(server) {
                    contentType(ContentType.Application.Json)
                    setBody(json)
                }
            }



            if (response.status == HttpStatusCode.OK) {
                val responseBody: String = response.body()
                callback.invoke(responseBody) // ترجع النتيجة إلى الدالة الأصلية عند النجاح
            } else {
                callback.invoke(defaultValue) // ترجع النتيجة الافتراضية عند الفشل
            }
        } catch (e: Exception) {
            callback.invoke(defaultValue)// ترجع النتيجة الافتراضية في حالة حدوث خطأ
        }
    }
}
