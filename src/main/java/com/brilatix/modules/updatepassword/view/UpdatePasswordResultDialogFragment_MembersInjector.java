/*
 * Fills the fontsProvider field of an existing UpdatePasswordResultDialogFragment. injectMembers
 * draws a FontsProvider from the stored provider and passes it to the static injectFontsProvider,
 * which writes it straight into the field. The two create overloads differ only in whether the
 * given provider must first be adapted to Dagger's internal provider type.
 */
package com.brilatix.modules.updatepassword.view;

import com.brilatix.core.services.FontsProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdatePasswordResultDialogFragment_MembersInjector implements MembersInjector<UpdatePasswordResultDialogFragment> {
  public final Provider<FontsProvider> fontsProvider;

  public UpdatePasswordResultDialogFragment_MembersInjector(Provider<FontsProvider> fontsProvider) {
    this.fontsProvider = fontsProvider;
  }

  public static MembersInjector<UpdatePasswordResultDialogFragment> create(
      javax.inject.Provider<FontsProvider> fontsProvider) {
    return new UpdatePasswordResultDialogFragment_MembersInjector(Providers.asDaggerProvider(fontsProvider));
  }

  public static MembersInjector<UpdatePasswordResultDialogFragment> create(
      Provider<FontsProvider> fontsProvider) {
    return new UpdatePasswordResultDialogFragment_MembersInjector(fontsProvider);
  }

  @Override
  public void injectMembers(UpdatePasswordResultDialogFragment instance) {
    injectFontsProvider(instance, fontsProvider.get());
  }

  @InjectedFieldSignature("com.brilatix.modules.updatepassword.view.UpdatePasswordResultDialogFragment.fontsProvider")
  public static void injectFontsProvider(UpdatePasswordResultDialogFragment instance,
      FontsProvider fontsProvider) {
    // This is a direct field write, so the fragment's fontsProvider field must stay visible to
    // this package and must not be final, or this line stops compiling.
    instance.fontsProvider = fontsProvider;
  }
}
