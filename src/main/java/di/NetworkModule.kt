package di

import app.di.MainApiDefinition
import com.galtalin.lib.net.MainApi
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.koin.dsl.module

/** The one MainApi client, built against config.AppConfig's backend address. */
val networkModule = module {
    single<MainApi>(definition = MainApiDefinition.instance)
}

val httpModule = module {
    single<Moshi> { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
}
