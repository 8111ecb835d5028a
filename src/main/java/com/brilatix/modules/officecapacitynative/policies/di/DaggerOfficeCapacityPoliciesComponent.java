/*
 * Builds the dependency graph for the office capacity policies screen. factory() returns a
 * Factory, whose create method null-checks the app component and fragment and stores them. inject
 * then gives the fragment a new presenter and the shared UI services. Compared with the main
 * capacity screen, the presenter here needs only localized strings and a router, so just one
 * presenter dependency comes from the app component.
 */
package com.brilatix.modules.officecapacitynative.policies.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.officecapacitynative.policies.presenter.OfficeCapacityPoliciesPresenter;
import com.brilatix.modules.officecapacitynative.policies.router.OfficeCapacityPoliciesRouter;
import com.brilatix.modules.officecapacitynative.policies.view.OfficeCapacityPoliciesFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerOfficeCapacityPoliciesComponent {
    private DaggerOfficeCapacityPoliciesComponent() {
    }

    public static OfficeCapacityPoliciesComponent.Factory factory() {
        // The int passed here is ignored by the constructor, which simply delegates to the private
        // no-argument one.
        return new Factory(0);
    }

    public static final class Factory implements OfficeCapacityPoliciesComponent.Factory {
        public Factory(int i) {
            this();
        }

        private Factory() {
        }

        @Override
        public final OfficeCapacityPoliciesComponent create(AppComponent appComponent,
                                                      OfficeCapacityPoliciesFragment fragment) {
            // A null argument fails fast here, so the component's stored fields are never null.
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(fragment);
            return new OfficeCapacityPoliciesComponentImpl(appComponent, fragment);
        }
    }

    public static final class OfficeCapacityPoliciesComponentImpl implements OfficeCapacityPoliciesComponent {
        public final AppComponent appComponent;

        public final OfficeCapacityPoliciesFragment fragment;

        public OfficeCapacityPoliciesComponentImpl(AppComponent appComponent,
                OfficeCapacityPoliciesFragment fragmentParam) {
            this.appComponent = appComponent;
            this.fragment = fragmentParam;
        }

        /**
         * A new router per call, always bound to the fragment captured in create rather than the
         * inject argument.
         */
        private OfficeCapacityPoliciesRouter officeCapacityPoliciesRouter() {
            return new OfficeCapacityPoliciesRouter(fragment);
        }

        /**
         * The strings provider is checked for null before use. The router is created inline, so
         * each presenter gets its own router.
         */
        private OfficeCapacityPoliciesPresenter officeCapacityPoliciesPresenter() {
            return new OfficeCapacityPoliciesPresenter(Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), officeCapacityPoliciesRouter());
        }

        /**
         * The presenter is injected before the seven shared services. A null from any
         * app-component accessor throws and stops the remaining assignments.
         */
        private OfficeCapacityPoliciesFragment injectOfficeCapacityPoliciesFragment(
                OfficeCapacityPoliciesFragment instance) {
            BaseFragment_MembersInjector.injectPresenter(instance, officeCapacityPoliciesPresenter());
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
         * Delegates to the private injector and drops its return value.
         */
        @Override
        public final void inject(OfficeCapacityPoliciesFragment fragment) {
            injectOfficeCapacityPoliciesFragment(fragment);
        }
    }
}
