package di

import app.di.KoinModules
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.koin.dsl.module

/** The one MainApi client, built against config.AppConfig's backend address. */
val networkModule = KoinModules.networkModule

/**
 * KotlinJsonAdapterFactory lets Kotlin classes decode by reflection, keeping default values.
 */
val httpModule = module {
    single<Moshi> { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
}
