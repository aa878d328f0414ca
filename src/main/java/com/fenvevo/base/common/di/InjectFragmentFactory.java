/*
 * Creates fragments from an injected map of fragment classes to providers, falling back to plain
 * reflection. instantiate loads the class for the requested name and first tries the provider
 * registered for exactly that class. Failing that, it takes the first entry whose key is that
 * class or a subclass, and calls its provider. When no provider matches or the provider yields
 * null, the public no-argument constructor is used, and reflection failures are rethrown as
 * Fragment.InstantiationException.
 */
package com.fenvevo.base.common.di;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import gd.Intrinsics;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

import providers.Provider2;

/**
 * Factory which will inject arguments to the desired class when creating
 * Fragments.
 */
public final class InjectFragmentFactory extends FragmentFactory {

    /**
     * Keys are fragment classes and values are providers whose get returns an instance of that
     * fragment; the map is supplied once, through the injected constructor.
     */
    private final Map<Class<? extends Fragment>, Provider2> providerMap;

    @Override
    public Fragment instantiate(ClassLoader classLoader, String className) {
        Intrinsics.k(classLoader, "classLoader");
        Intrinsics.k(className, "className");
        Class<? extends Fragment> fragmentClass = FragmentFactory.loadFragmentClass(classLoader, className);
        Intrinsics.h(fragmentClass, "loadFragmentClass(classLoader, className)");

        Provider2 provider = (Provider2) providerMap.get(fragmentClass);

        // Fallback scan: isAssignableFrom is true when the key is fragmentClass or a subtype, so a
        // request for a base class BaseFragment uses the provider of a registered subclass such as
        // LoginFragment. With several matches, the map's iteration order picks the winner.
        if (provider == null) {
            Iterator iterator = providerMap.entrySet().iterator();
            Map.Entry entry;
            do {
                if (!iterator.hasNext()) {
                    entry = null;
                    break;
                }

                entry = (Map.Entry) iterator.next();
            } while (!fragmentClass.isAssignableFrom((Class) entry.getKey()));

            if (entry != null) {
                provider = (Provider2) entry.getValue();
            } else {
                provider = null;
            }
        }

        // A provider that returns null is treated like a missing provider and drops into the
        // reflection path below.
        Fragment fragment = provider != null ?
                (Fragment) provider.get() :
                null;

        // The messages match FragmentFactory's own failure texts. Every reflection failure becomes
        // Fragment.InstantiationException, so callers see a single exception type.
        if (fragment == null) {
            Fragment it = null;

            try {
                // The class is loaded again, and only a public constructor with no parameters
                // qualifies; a private or argument-taking constructor ends in
                // NoSuchMethodException.
                it = (Fragment) FragmentFactory.loadFragmentClass(classLoader, className).getConstructor().newInstance();
            } catch (InstantiationException e) {
                throw new Fragment.InstantiationException(android.support.v4.media.a_2.m("Unable to instantiate fragment ",
                        className,
                        ": make sure class name exists, is public, and has an"
                                + " empty constructor that is public"), e);
            } catch (IllegalAccessException e) {
                throw new Fragment.InstantiationException(android.support.v4.media.a_2.m("Unable to instantiate fragment ",
                        className,
                        ": make sure class name exists, is public, and has an"
                                + " empty constructor that is public"), e);
            } catch (NoSuchMethodException e) {
                throw new Fragment.InstantiationException(android.support.v4.media.a_2.m("Unable to instantiate fragment ",
                        className, ": could not find Fragment constructor"), e);
            } catch (InvocationTargetException e) {
                throw new Fragment.InstantiationException(android.support.v4.media.a_2.m("Unable to instantiate fragment ",
                        className, ": calling Fragment constructor caused an exception"), e);
            }

            fragment = it;
            Intrinsics.h(fragment, "super.instantiate(classLoader, className)");
        }

        return fragment;
    }

    @Inject
    public InjectFragmentFactory(Map<Class<? extends Fragment>, Provider2> providerMap) {
        super();
        Intrinsics.k(providerMap, "providerMap");
        this.providerMap = providerMap;
    }
}
