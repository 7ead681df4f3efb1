/*
 * Supplies the app's single WebService, built on Retrofit, with Gson parsing JSON bodies and
 * LiveDataCallAdapterFactory adapting the calls.
 */
package anb.etrack.common.di

import anb.etrack.news.data.remote.WebService
import anb.etrack.news.util.LiveDataCallAdapterFactory

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import javax.inject.Singleton

@Module
class AppModule {

    /**
     * The server address comes from the system property [BASE_URL_PROPERTY] when it is set, and
     * from [WebService.BASE_URL] otherwise.
     */
    @Singleton
    @Provides
    fun provideWebService(): WebService {
        // Any System.setProperty for BASE_URL_PROPERTY must happen before the first injection,
        // since the singleton is built once; Retrofit rejects a base URL whose path does not end
        // in a slash.
        return Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: WebService.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build()
            .create(WebService::class.java)
    }

    companion object {
        const val BASE_URL_PROPERTY = "anb.etrack.news.baseUrl"
    }
}
