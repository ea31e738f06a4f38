package app.koin.kind;

import org.koin.core.definition.Kind;

// Maps each Kind's ordinal to its case index for switch statements over Kind.
public final class KindSwitchMap {
    /**
     * Sized to every Kind value; ordinals left unassigned stay 0, so they match no case.
     */
    public static final int[] CASE_INDEX = new int[Kind.values().length];

    static {
        CASE_INDEX[Kind.Singleton.ordinal()] = 1;
        CASE_INDEX[Kind.Factory.ordinal()] = 2;
    }
}
