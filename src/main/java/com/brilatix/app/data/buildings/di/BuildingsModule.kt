/*
 * Dagger module that wires the buildings data layer. It binds the repository interface to its
 * implementation and builds one Retrofit API service on an OkHttp client from APIServiceFactory,
 * with the app interceptors first and a logging interceptor last. It also provides the buildings
 * database and its DAO; the DAO provider needs the database provider, so Dagger creates the
 * database first.
 */
package com.brilatix.app.data.buildings.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.brilatix.app.data.buildings.database.BuildingsDatabase
import com.brilatix.app.data.buildings.database.dao.BuildingDao
import com.brilatix.app.data.buildings.repositories.BuildingsPublicRepositoryImpl
import com.brilatix.app.data.buildings.services.BuildingsPublicApiService
import com.brilatix.app.data.shared.entities.ResponseStatusMoshiAdapter
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.BuildingsPublicRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
abstract class BuildingsModule {

    /**
     * Anything that injects BuildingsPublicRepository gets the one shared
     * BuildingsPublicRepositoryImpl instance.
     */
    @Singleton
    @Binds
    abstract fun bindRepository(repository: BuildingsPublicRepositoryImpl): BuildingsPublicRepository

    companion object {

        /**
         * Retrofit needs a base URL, and relative paths in BuildingsPublicApiService are resolved
         * against this root.
         */
        private const val BASE_URL = "https://www.buildings.example"

        @Singleton
        @Provides
        fun provideApiService(
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor,
            chuckerInterceptor: ChuckerInterceptor
        ): BuildingsPublicApiService {
            // makeOkHttpClient receives these interceptors in this order, so reordering the list
            // changes the order handed to the client.
            fun getInterceptors(): List<Interceptor> {
                return listOf(
                    baseUrlInterceptor,
                    authHeaderInterceptor,
                    languageParameterInterceptor,
                    universalHeaderInterceptor,
                    chuckerInterceptor,
                )
            }

            val factory = APIServiceFactory
            // This adapter is registered in the Moshi instance that the Moshi converter below
            // uses.
            val moshiAdapters = listOf(ResponseStatusMoshiAdapter())

            // The logging interceptor is always appended after the app interceptors
            val okHttpClient = factory.makeOkHttpClient(
                listOf(*getInterceptors().toTypedArray(), factory.makeLoggingInterceptor(false)),
                emptyList()
            )

            // Retrofit uses the first converter factory that accepts a type, so Scalars is added
            // first to read String and primitive bodies as plain text before Moshi tries them.
            return Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(factory.makeMoshi(moshiAdapters)))
                .build()
                .create(BuildingsPublicApiService::class.java)
        }

        @Singleton
        @Provides
        fun provideBuildingsDataBase(
            context: Context
        ): BuildingsDatabase {
            // Creation is left to getInstance; @Singleton keeps one database per component.
            return BuildingsDatabase.getInstance(context)
        }

        @Singleton
        @Provides
        fun provideBuildingsDao(dataBase: BuildingsDatabase): BuildingDao {
            // Every consumer gets the DAO from the same singleton database.
            return dataBase.buildingsDao()
        }
    }

}
