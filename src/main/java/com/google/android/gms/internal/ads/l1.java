/*
 * Tree node with type-tagged children: leaves in d, child containers in e, and an end position in
 * c. p and o each return the first child of a given type.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Arrays;

import persistence.BoxNode;

public final class l1 extends BoxNode {
    public final ArrayList d;
    public final ArrayList e;
    public final long c;

    /**
     * Linear scan in insertion order; returns null when no leaf has the type, so callers must
     * check the result.
     */
    public final m1_2 p(int targetType) {
        int size = d.size();
        for (int i = 0; i < size; i++) {
            m1_2 leaf = (m1_2) d.get(i);
            if (leaf.type == targetType) {
                return leaf;
            }
        }
        return null;
    }

    /**
     * Same scan over containers; null when none matches.
     */
    public final l1 o(int targetType) {
        int size = e.size();
        for (int i = 0; i < size; i++) {
            l1 container = (l1) e.get(i);
            if (container.type == targetType) {
                return container;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        return BoxNode.typeName(this.type) + " leaves: " + Arrays.toString(this.d.toArray()) + " containers: " + Arrays.toString(this.e.toArray());
    }

    public l1(int type, long endPosition) {
        super(type, 2);
        this.c = endPosition;
        this.d = new ArrayList();
        this.e = new ArrayList();
    }
}
