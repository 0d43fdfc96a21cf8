/*
 * Chains several ResourceEncoder steps into one, feeding each step the previous step's output and
 * returning the last result. Intermediate results are recycled once they are replaced, while the
 * original input is never recycled here. The id is the concatenation of the step ids, built once
 * and then cached.
 */
package com.fenrano.api;

import com.bumptech.glide.load.engine.Resource;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public class MultiTransformation<T> implements ResourceEncoder<T> {

    private String id;
    private final Collection<? extends ResourceEncoder<T>> transformations;

    @SafeVarargs
    public MultiTransformation(ResourceEncoder<T>... transformations) {
        // Both constructors reject an empty set of steps with IllegalArgumentException; this one
        // wraps the varargs array as a list.
        if (transformations.length < 1) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        } else {
            this.transformations = Arrays.asList(transformations);
        }
    }

    public MultiTransformation(Collection<? extends ResourceEncoder<T>> transformations) {
        if (transformations.size() < 1) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        } else {
            this.transformations = transformations;
        }
    }

    @Override
    public Resource<T> a(Resource<T> resource, int outWidth, int outHeight) {
        Resource<T> previous = resource;
        Iterator<? extends ResourceEncoder<T>> iterator = this.transformations.iterator();

        while (iterator.hasNext()) {
            ResourceEncoder<T> transformation = iterator.next();
            Resource<T> transformed = transformation.a(previous, outWidth, outHeight);
            // An intermediate result is recycled after the next step replaces it, unless it is the
            // original input or the step returned it unchanged. With input R and steps producing A
            // and then B, A is recycled after step two, B is returned and R is left alone.
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                previous.recycle();
            }

            previous = transformed;
        }

        return previous;
    }

    @Override
    public String getId() {
        // Built on the first call and cached; this is unsynchronized, so concurrent first calls
        // may each build the same string.
        if (this.id == null) {
            StringBuilder sb = new StringBuilder();
            Iterator<? extends ResourceEncoder<T>> iterator = this.transformations.iterator();

            while (iterator.hasNext()) {
                ResourceEncoder<T> transformation = iterator.next();
                sb.append(transformation.getId());
            }

            this.id = sb.toString();
        }

        return this.id;
    }
}
