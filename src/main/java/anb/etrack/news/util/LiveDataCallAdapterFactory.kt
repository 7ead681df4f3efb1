/*
 * Lets Retrofit return LiveData from service methods declared as LiveData of ApiResponse of some
 * body type. It checks the declared type layer by layer and hands the innermost body type to
 * LiveDataCallAdapter.
 */
package anb.etrack.news.util

import anb.etrack.common.data.remote.ApiResponse
import androidx.lifecycle.LiveData
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

class LiveDataCallAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Returning null tells Retrofit this factory does not handle the type, so it moves on to
        // other factories.
        if (CallAdapter.Factory.getRawType(returnType) != LiveData::class.java) {
            return null
        }
        val observableType: Type =
            CallAdapter.Factory.getParameterUpperBound(0, returnType as ParameterizedType)
        val rawObservableType: Type = CallAdapter.Factory.getRawType(observableType)
        require(rawObservableType == ApiResponse::class.java) { "type must be a resource" }
        require(observableType is ParameterizedType) { "resource must be parameterized" }
        // For LiveData<ApiResponse<User>>, observableType is ApiResponse<User> and bodyType
        // becomes User; a bare ApiResponse fails the check above.
        val bodyType: Type = CallAdapter.Factory.getParameterUpperBound(0, observableType)
        return LiveDataCallAdapter<Any>(bodyType)
    }

}
