/*
 * Wires the payments data layer into Dagger: it binds PaymentsRepositoryImpl as the
 * PaymentsRepository implementation, exposes the local payment database with its two DAOs, and
 * builds PaymentsApiService. Every binding is @Singleton, so Dagger creates each object at most
 * once per component and shares it across injection sites. The DAO providers take the database as
 * a parameter, so Dagger always resolves the database before either DAO. The API service is
 * assembled through APIServiceFactory from five injected interceptors plus a logging interceptor.
 */
package com.brilatix.app.data.payments.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.brilatix.app.data.payments.database.PaymentDatabase
import com.brilatix.app.data.payments.database.dao.PaymentCardDao
import com.brilatix.app.data.payments.database.dao.PaymentDao
import com.brilatix.app.data.payments.repositories.PaymentsRepositoryImpl
import com.brilatix.app.data.payments.services.PaymentsApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.PaymentsRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal abstract class PaymentsModule {

    /*
    * Binds the repository singleton .
    * */
    @Binds
    @Singleton
    abstract fun bindRepository(repository: PaymentsRepositoryImpl): PaymentsRepository


    /*
    * Provides providers which are singletons.
    * */
    companion object {

        /*
        * Provides a singleton of the local payments database.
        * */
        @Singleton
        @Provides
        fun provideDataBase(context: Context): PaymentDatabase {
            // The database comes from PaymentDatabase.getInstance rather than a constructor, and
            // Context must already be bound elsewhere in the graph.
            return PaymentDatabase.getInstance(context)
        }

        /*
        * Provides a singleton of the payments data access object.
        * */
        @Singleton
        @Provides
        fun provideDao(dataBase: PaymentDatabase): PaymentDao {
            // Both DAO providers read from the same singleton database, so payment and card data
            // share one database instance.
            return dataBase.paymentsDao()
        }

        /**
         * With singleton scope, every injection site receives the same PaymentCardDao.
         */
        @Singleton
        @Provides
        fun providePaymentCardsDao(dataBase: PaymentDatabase): PaymentCardDao {
            return dataBase.paymentCardsDao()
        }

        /*
        * Provides a singleton of a PaymentsApiService provider.
        * */
        @Singleton
        @Provides
        fun provideApiService(
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor,
            chuckerInterceptor: ChuckerInterceptor
        ): PaymentsApiService = with(APIServiceFactory) {

            // The list order, not the parameter order, decides the order in which the interceptors
            // are handed on; here languageParameterInterceptor sits before
            // universalHeaderInterceptor.
            val interceptors = listOf(
                baseUrlInterceptor,
                authHeaderInterceptor,
                languageParameterInterceptor,
                universalHeaderInterceptor,
                chuckerInterceptor
            )

            // with(APIServiceFactory) makes createService, makeOkHttpClient and
            // makeLoggingInterceptor resolve on the factory; the five interceptors are spread into
            // a new list with the logging interceptor appended as the sixth and last entry.
            createService(
                emptyList(),
                    baseUrl = "https://www.tenant-app.example",
                    okHttpClient = makeOkHttpClient(
                        listOf(
                            *interceptors.toTypedArray(),
                            makeLoggingInterceptor(false)
                        ),
                        emptyList()
                    ),
                PaymentsApiService::class.java
            )
        }
    }
}
