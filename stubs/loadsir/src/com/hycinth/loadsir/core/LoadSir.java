// Stand-in for the LoadSir library (not served by the registry): a registry of state pages that
// wraps views in a LoadService.
package com.hycinth.loadsir.core;

import android.view.View;

import com.hycinth.loadsir.callback.Callback;

import java.util.LinkedHashMap;
import java.util.Map;

public class LoadSir {
    private static volatile LoadSir defaultLoadSir;
    private final Builder builder;

    private LoadSir(Builder builder) {
        this.builder = builder;
    }

    public static LoadSir getDefault() {
        if (defaultLoadSir == null) {
            synchronized (LoadSir.class) {
                if (defaultLoadSir == null) {
                    defaultLoadSir = new LoadSir(new Builder());
                }
            }
        }
        return defaultLoadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /**
     * Takes only a View here, while the LoadSir library's register accepts any Object target, such
     * as an Activity or a View.
     */
    public LoadService<?> register(View target, Callback.OnReloadListener listener) {
        return new LoadService<>(target, new LinkedHashMap<>(builder.callbacks), builder.defaultCallback, listener);
    }

    public static class Builder {
        private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.put(callback.getClass(), callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> callback) {
            defaultCallback = callback;
            return this;
        }

        /** Makes this builder the one that getDefault() uses. */
        public void commit() {
            synchronized (LoadSir.class) {
                defaultLoadSir = new LoadSir(this);
            }
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
