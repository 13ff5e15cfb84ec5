/*
 * Fills the validator's mResources field from a Resources provider, calling the provider once per
 * injectMembers call. The static injectMResources assigns an already obtained Resources directly.
 */
package com.bridevan.mobile.crm.ui.productoptions;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ProductOptionValueValidator_MembersInjector implements MembersInjector<ProductOptionValueValidator> {
    private final Provider<Resources> mResourcesProvider;

    public ProductOptionValueValidator_MembersInjector(Provider<Resources> mResourcesProvider) {
        this.mResourcesProvider = mResourcesProvider;
    }

    public static MembersInjector<ProductOptionValueValidator> create(Provider<Resources> mResourcesProvider) {
        return new ProductOptionValueValidator_MembersInjector(mResourcesProvider);
    }

    @Override
    public void injectMembers(ProductOptionValueValidator instance) {
        // The field is package-visible, which lets this class in the same package assign it
        // without reflection.
        injectMResources(instance, mResourcesProvider.get());
    }

    public static void injectMResources(ProductOptionValueValidator instance, Resources mResources) {
        instance.mResources = mResources;
    }
}
