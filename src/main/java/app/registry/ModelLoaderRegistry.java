/*
 * getOrCreateEntries hands out the list stored under a key, so changes made to that list show up
 * in later searches; findMatchingFactories walks the keys in first-use order to collect distinct
 * output classes, and both methods hold the registry's lock.
 */
package app.registry;

import Fm.i_2;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps entries grouped under named keys, in the order the keys were first used,
 * and finds the output classes that match a given input class and target class.
 */

public final class ModelLoaderRegistry {

    /**
     * Records key order, since the HashMap alone keeps none.
     */
    public final ArrayList<String> keyList = new ArrayList();
    public final HashMap<String, List<RegisteredModelEntry<?, ?>>> entriesByKey = new HashMap();

    public  ModelLoaderRegistry() {
    }

    @NonNull
    public final synchronized List<RegisteredModelEntry<?, ?>> getOrCreateEntries(@NonNull String key) {
        // The contains check keeps each key in the list once, so repeated calls do not repeat it
        // in the search order.
        if (!this.keyList.contains(key)) {
            this.keyList.add(key);
        }

        List<RegisteredModelEntry<?, ?>> entries = entriesByKey.get(key);
        if (entries == null) {
            entries = new ArrayList();
            entriesByKey.put(key, entries);
        }
        // This is the stored list itself, so entries added to it appear in later searches.
        return entries;
    }

    @NonNull
    public final synchronized <Model, Data> ArrayList findMatchingFactories(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
        ArrayList result = new ArrayList<Class<?>>();
        Iterator ki = this.keyList.iterator();

        while(true) {
            String entryKey;
            do {
                if (!ki.hasNext()) {
                    return result;
                }

                entryKey = (String) ki.next();
            } while(entriesByKey.get(entryKey) == null);

            Iterator<?> entries = entriesByKey.get(entryKey).iterator();
            while(entries.hasNext()) {
                ModelLoaderRegistry.RegisteredModelEntry<?, ?> entry = (ModelLoaderRegistry.RegisteredModelEntry<?, ?>) entries.next();

                // An entry matches when its input type accepts modelClass and its output type is
                // dataClass or a subtype of it; for example, input Object with output String
                // matches a query of (Integer, CharSequence), and String is added only once.
                if (entry.inputType.isAssignableFrom(modelClass) && dataClass.isAssignableFrom(entry.outputType) && !result.contains(entry.outputType)) {
                    result.add(entry.outputType);
                }
            }
        }
    }

    public static final class RegisteredModelEntry<T, R> {

        public final Class<T> inputType;
        public final Class<R> outputType;
        public final i_2<T, R> factory;

        public RegisteredModelEntry(@NonNull Class<T> inputType, @NonNull Class<R> outputType, i_2<T, R> factory) {
            this.inputType = inputType;
            this.outputType = outputType;
            this.factory = factory;
        }
    }
}
