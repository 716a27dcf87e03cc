/*
 * Gives list-like views of annotation items with lookup by annotation class. One view wraps a list
 * of items as given. Another adapts a list of runtime Annotation objects, building a fresh item
 * from an element on each get. Both share the abstract base's linear search, which returns the
 * first item whose type matches the requested class. wrapList lets the base collection turn a
 * plain list back into a view. The empty variant answers null and false to every lookup without
 * iterating.
 */
package app.annotation;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.List;

import collection.AnnotationCollection;

public interface Annotations extends AnnotationCollection<AnnotationItem, Annotations> {

    <T extends Annotation> AnnotationItem.AnnotationValue<T> getAnnotation(Class<T> cls);

    boolean isAnnotationPresent(Class<? extends Annotation> cls);

    final class WrappedAnnotations extends AbstractAnnotations {
        /**
         * The reference is stored as given, so later changes to the caller's list show through
         * this view.
         */
        public final List<? extends AnnotationItem> annotations;

        public WrappedAnnotations(List<? extends AnnotationItem> annotations) {
            this.annotations = annotations;
        }

        @Override
        public final AnnotationItem get(int index) {
            return annotations.get(index);
        }

        @Override
        public final int size() {
            return annotations.size();
        }
    }

    final class AnnotationListAdapter extends AbstractAnnotations {
        public final List<? extends Annotation> annotations;

        public AnnotationListAdapter(Annotation... annotationArr) {
            // Arrays.asList gives a fixed-size view backed by the array, so later writes to the
            // array show through here.
            this(Arrays.asList(annotationArr));
        }

        public AnnotationListAdapter(List<? extends Annotation> annotations) {
            this.annotations = annotations;
        }

        @Override
        public final AnnotationItem get(int i) {
            Annotation annotation = annotations.get(i);
            // The type comes from annotationType() rather than getClass(), since a runtime
            // annotation's class is a proxy. Two gets of one index return distinct item objects.
            return new AnnotationItem.AnnotationItemImpl<>(annotation.annotationType(), annotation);
        }

        @Override
        public final int size() {
            return annotations.size();
        }
    }

    abstract class AbstractAnnotations extends AnnotationCollection.AbstractCollection<AnnotationItem, Annotations> implements Annotations {
        @Override
        public final AnnotationCollection wrapList(List list) {
            return new WrappedAnnotations(list);
        }

        @Override
        public final <T extends Annotation> AnnotationItem.AnnotationValue<T> getAnnotation(Class<T> cls) {
            for (AnnotationItem next : this) {
                if (next.getAnnotationType().represents(cls)) {
                    return next.load(cls);
                }
            }
            return null;
        }

        @Override
        public final boolean isAnnotationPresent(Class<? extends Annotation> cls) {
            // Same scan as getAnnotation, but it stops at the first match without loading a value.
            for (AnnotationItem e : this) {
                if (e.getAnnotationType().represents(cls)) {
                    return true;
                }
            }
            return false;
        }
    }

    final class EmptyAnnotations extends AnnotationCollection.CollectionBase<AnnotationItem, Annotations> implements Annotations {

        @Override
        public final <T extends Annotation> AnnotationItem.AnnotationValue<T> getAnnotation(Class<T> cls) {
            return null;
        }

        @Override
        public final boolean isAnnotationPresent(Class<? extends Annotation> cls) {
            return false;
        }
    }
}
