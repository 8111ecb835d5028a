/*
 * Builds the dependency graph for the office capacity screen. factory() returns a Factory, whose
 * create method null-checks its two arguments and stores them in a component. That component's
 * inject call then fills the fragment's fields. The router and presenter are built anew on each
 * inject call. Every other dependency is read from the AppComponent at that moment, and each read
 * goes through a non-null check that throws if the app graph yields null. The component keeps no
 * state beyond its two final fields.
 */
package com.brilatix.modules.officecapacitynative.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.officecapacitynative.presenter.OfficeCapacityPresenter;
import com.brilatix.modules.officecapacitynative.router.OfficeCapacityRouter;
import com.brilatix.modules.officecapacitynative.view.OfficeCapacityFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerOfficeCapacityComponent {
    private DaggerOfficeCapacityComponent() {
    }

    public static OfficeCapacityComponent.Factory factory() {
        // The int argument has no effect; the public Factory(int) constructor only delegates to
        // the private no-argument constructor.
        return new Factory(0);
    }

    public static final class Factory implements OfficeCapacityComponent.Factory {
        public Factory(int i) {
            this();
        }

        private Factory() {
        }

        @Override
        public final OfficeCapacityComponent create(AppComponent appComponent,
                                              OfficeCapacityFragment fragment) {
            // Both checks run before any component exists, so a null app component or fragment
            // fails here with a NullPointerException instead of later, during injection.
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(fragment);
            return new OfficeCapacityComponentImpl(appComponent, fragment);
        }
    }

    public static final class OfficeCapacityComponentImpl implements OfficeCapacityComponent {
        public final AppComponent appComponent;

        public final OfficeCapacityFragment fragment;

        public OfficeCapacityComponentImpl(AppComponent appComponent, OfficeCapacityFragment fragmentParam) {
            this.appComponent = appComponent;
            this.fragment = fragmentParam;
        }

        /**
         * A fresh router is made on each call and wraps the fragment stored at creation, not the
         * instance later passed to inject.
         */
        private OfficeCapacityRouter officeCapacityRouter() {
            return new OfficeCapacityRouter(fragment);
        }

        /**
         * Arguments follow the presenter constructor's order. The router is the only one built
         * locally; the other seven come from the app component.
         */
        private OfficeCapacityPresenter officeCapacityPresenter() {
            return new OfficeCapacityPresenter(Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.officeCapacityRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), officeCapacityRouter(), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher()));
        }

        /**
         * Sets the presenter first, then seven shared UI services, all through
         * BaseFragment_MembersInjector. If an accessor returns null, the check throws partway
         * through, and the fields set before it stay set.
         */
        private OfficeCapacityFragment injectOfficeCapacityFragment(OfficeCapacityFragment instance) {
            BaseFragment_MembersInjector.injectPresenter(instance, officeCapacityPresenter());
            BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
            BaseFragment_MembersInjector.injectBrazeListener(instance, Preconditions.checkNotNullFromComponent(appComponent.brazeListener()));
            BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
            BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
            BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
            BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
            BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
            return instance;
        }

        /**
         * The returned instance is discarded; callers only need the side effect of the fields
         * being filled.
         */
        @Override
        public final void inject(OfficeCapacityFragment fragment) {
            injectOfficeCapacityFragment(fragment);
        }
    }
}
