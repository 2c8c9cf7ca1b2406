/*
 * Hilt module in the application-wide singleton component that builds each repository, plus an
 * image Compressor, once and shares it with every later injection. Each provider passes a Context
 * and, where needed, one or more ApiInterface clients to a constructor. The clients are told apart
 * only by qualifier annotations such as MayaApaApiInterface, MoolahPackageApiInterface or
 * ElteTraApiInterface, so the qualifier on each parameter decides which client a repository gets.
 * Providers that declare an interface return type bind the interface, so consumers inject the
 * interface and never name the implementation.
 */
package com.zalrinex.mayaapaapp.di

import android.content.Context
import com.zalrinex.mayaapaapp.data.network.ApiInterface
import com.zalrinex.mayaapaapp.data.repository.ButterflyRepository
import com.zalrinex.mayaapaapp.data.repository.FeedbackRepository
import com.zalrinex.mayaapaapp.data.repository.HomeRepository
import com.zalrinex.mayaapaapp.data.repository.QuestionRepository
import com.zalrinex.mayaapaapp.data.repository.RegionRepository
import com.zalrinex.mayaapaapp.data.repository.SearchRepository
import com.zalrinex.mayaapaapp.data.repository.SubscriptionRepository
import com.zalrinex.mayaapaapp.data.repository.UserRepository
import com.zalrinex.mayaapaapp.data.repository.menu.MenuRepository
import com.zalrinex.mayaapaapp.data.repository.menu.MenuRepositoryImp
import com.zalrinex.mayaapaapp.data.repository.order_medicine.PharmaciesRepository
import com.zalrinex.mayaapaapp.data.repository.order_medicine.PharmaciesRepositoryImp
import com.zalrinex.mayaapaapp.data.repository.period_tracker.PeriodTrackerRepository
import com.zalrinex.mayaapaapp.data.repository.period_tracker.PeriodTrackerRepositoryImp
import com.zalrinex.mayaapaapp.data.repository.poc_lab.ElteTraRepository
import com.zalrinex.mayaapaapp.data.repository.poc_lab.ElteTraRepositoryImp
import com.zalrinex.mayaapaapp.data.repository.prescription_archive.PrescriptionArchiveRepository
import com.zalrinex.mayaapaapp.data.repository.prescription_archive.PrescriptionArchiveRepositoryImp
import com.zalrinex.mayaapaapp.data.repository.rating.RatingRepository
import com.zalrinex.mayaapaapp.data.repository.rating.RatingRepositoryImpl
import com.zalrinex.mayaapaapp.data.repository.subscription.SubscriptionMoolahRepository
import com.zalrinex.mayaapaapp.data.repository.subscription.SubscriptionMoolahRepositoryImp
import com.zalrinex.mayaapaapp.data.repository.video_call.VideoCallRepository
import com.zalrinex.mayaapaapp.data.repository.video_call.VideoCallRepositoryImp
import com.zalrinex.mayaapaapp.ui.aroggadelivery.ui.createorder.OrderMedicineRepository
import com.zalrinex.mayaapaapp.ui.home.personalized.PersonalizedRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import id.zelory.compressor.Compressor
import javax.inject.Singleton

/**
 * Because the module is an object, Dagger calls its provider functions statically and needs no
 * module instance.
 */
@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    @Provides
    @Singleton
    fun provideHomeRepository(context: Context) =
        HomeRepository(context)

    @Provides
    @Singleton
    fun provideSearchRepository(context: Context) =
        SearchRepository(context)

    @Provides
    @Singleton
    fun providePersonalizedRepository(@ApplicationContext context: Context) =
        PersonalizedRepository(context)

    @Provides
    @Singleton
    fun provideSubscriptionRepository(@ApplicationContext context: Context) =
        SubscriptionRepository(context)

    /**
     * The two ApiInterface arguments go to the constructor by position, package client first and
     * promo client second. Swapping the qualifiers would silently swap which client serves which
     * calls.
     */
    @Provides
    @Singleton
    fun provideMoolahRepository(
        @ApplicationContext context: Context,
        @MoolahPackageApiInterface pkgClient: ApiInterface,
        @MoolahPromoApiInterface promoClient: ApiInterface
    ): SubscriptionMoolahRepository =
        SubscriptionMoolahRepositoryImp(context, pkgClient, promoClient)

    @Provides
    @Singleton
    fun provideFeedbackRepository(@ApplicationContext context: Context) =
        FeedbackRepository(context)

    /**
     * Provided as a singleton, so every injection site shares one Compressor built from the
     * application context.
     */
    @Provides
    @Singleton
    fun provideCompressor(@ApplicationContext context: Context): Compressor =
        Compressor(context)


    /**
     * UserRepository shares the same package client used by the Moolah repository, and also gets
     * the legacy client. Since both are singletons, each qualifier resolves to one shared client
     * instance.
     */
    @Provides
    @Singleton
    fun provideUserRepository(
        @ApplicationContext context: Context,
        @MoolahPackageApiInterface pkgClient: ApiInterface,
        @MayaLegacyApiInterface legacyClient: ApiInterface
    ) = UserRepository(context, pkgClient, legacyClient)

    @Provides
    @Singleton
    fun provideQuestionRepository(context: Context) =
        QuestionRepository(context)

    /**
     * Binding RatingRepository to RatingRepositoryImpl here means callers requesting
     * RatingRepository receive this implementation.
     */
    @Provides
    @Singleton
    fun provideRatingRepository(
        @ApplicationContext context: Context,
        @MayaApaApiInterface apiInterface: ApiInterface
    ): RatingRepository =
        RatingRepositoryImpl(context, apiInterface)

    @Provides
    @Singleton
    fun provideVideoCallRepository(
        @ApplicationContext context: Context,
        @MayaApaApiInterface apiInterface: ApiInterface
    ): VideoCallRepository =
        VideoCallRepositoryImp(context, apiInterface)


    @Provides
    @Singleton
    fun provideRegionRepository(context: Context) =
        RegionRepository(context)

    @Provides
    @Singleton
    fun providerButterflyRepository(context: Context) =
        ButterflyRepository(context)

    /**
     * Receives both the current client and the legacy client. The constructor order is context,
     * current client, then legacy client.
     */
    @Provides
    @Singleton
    fun provideMenuRepository(
        @ApplicationContext context: Context,
        @MayaApaApiInterface apiInterface: ApiInterface,
        @MayaLegacyApiInterface apiInterfaceLegacy: ApiInterface
    ): MenuRepository =
        MenuRepositoryImp(context, apiInterface, apiInterfaceLegacy)

    @Provides
    @Singleton
    fun provideOrderMedicineRepository(
        @ApplicationContext context: Context
    ): OrderMedicineRepository =
        OrderMedicineRepository(context)

    @Provides
    @Singleton
    fun providePrescriptionArchiveRepository(
        @ApplicationContext context: Context,
        @MayaApaApiInterface apiInterface: ApiInterface
    ): PrescriptionArchiveRepository =
        PrescriptionArchiveRepositoryImp(context, apiInterface)

    /**
     * Takes three differently qualified clients, passed in the order ElteTra, OP, then MayaApa.
     * The context here is unqualified, unlike most other providers in this module.
     */
    @Provides
    @Singleton
    fun providePharmaciesRepository(
        context: Context,
        @ElteTraApiInterface apiInterfaceLAB: ApiInterface,
        @OPApiInterface apiInterfaceOP: ApiInterface,
        @MayaApaApiInterface apiInterfaceMAYA: ApiInterface
    ): PharmaciesRepository =
        PharmaciesRepositoryImp(context, apiInterfaceLAB, apiInterfaceOP, apiInterfaceMAYA)


    /**
     * Dagger matches bindings by return type and qualifier, not by function name, so this provider
     * binds ElteTraRepository despite its name.
     */
    @Provides
    @Singleton
    fun providePocLapRepository(
        @ApplicationContext context: Context,
        @ElteTraApiInterface apiInterface: ApiInterface
    ): ElteTraRepository =
        ElteTraRepositoryImp(context, apiInterface)


    /**
     * The only repository in this module wired to the MayaAi-qualified client.
     */
    @Provides
    @Singleton
    fun providePeriodTrackerRepository(
        @ApplicationContext context: Context,
        @MayaAiApiInterface apiInterface: ApiInterface
    ): PeriodTrackerRepository =
        PeriodTrackerRepositoryImp(context, apiInterface)

}
