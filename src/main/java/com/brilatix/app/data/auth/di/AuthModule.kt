/*
 * Dagger module that wires the auth layer. It binds AuthRepositoryImpl as the single
 * AuthRepository and supplies a SharedPreferences instance whose file name comes from a string
 * resource. It also builds AuthApiService on an OkHttp client assembled from injected
 * interceptors. provideApiService has no scope, so every injection point that requests the service
 * gets a new client and a new service.
 */
package com.brilatix.app.data.auth.di

import android.content.Context
import android.content.SharedPreferences
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.brilatix.R
import com.brilatix.app.data.auth.repositories.AuthRepositoryImpl
import com.brilatix.app.data.auth.services.AuthApiService
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.AuthRepository
import com.brilatix.utils.PreferencesUtils
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor

@Module
abstract class AuthModule {

    @Binds
    @Singleton
    abstract fun bindRepository(repository: AuthRepositoryImpl): AuthRepository

    companion object {
        @Provides
        @Singleton
        fun provideSharedPreferences(context: Context): SharedPreferences {
            return PreferencesUtils.getSharedPreferences(context, context.getString(R.string.hqo_secret_pref))
        }

        @Provides
        fun provideApiService(
            baseUrlInterceptor: BaseUrlInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor,
            chuckerInterceptor: ChuckerInterceptor,
        ): AuthApiService {
            // List order is kept when the client is built: base URL, language parameter, universal
            // headers, then Chucker.
            val interceptors = listOf<Interceptor>(
                baseUrlInterceptor,
                languageParameterInterceptor,
                universalHeaderInterceptor,
                chuckerInterceptor,
            )
            val loggingInterceptor = APIServiceFactory.makeLoggingInterceptor(false)
            // The logging interceptor, created with false, is appended after the four injected
            // ones, so it comes last in the first list; the second list is empty.
            val okHttpClient = APIServiceFactory.makeOkHttpClient(
                listOf(*interceptors.toTypedArray(), loggingInterceptor),
                emptyList(),
            )
            return APIServiceFactory.createService(
                emptyList(),
                "https://www.api-host.example",
                okHttpClient,
                AuthApiService::class.java,
            )
        }
    }
}
