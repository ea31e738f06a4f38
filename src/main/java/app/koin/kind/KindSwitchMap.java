package app.koin.kind;

import org.koin.core.definition.Kind;

// Maps each Kind's ordinal to its case index for switch statements over Kind.
public final class KindSwitchMap {
    /**
     * Sized to every Kind value; ordinals left unassigned stay 0, so they match no case.
     */
    public static final int[] $SwitchMap$org$koin$core$definition$Kind = new int[Kind.values().length];

    static {
        $SwitchMap$org$koin$core$definition$Kind[Kind.Singleton.ordinal()] = 1;
        $SwitchMap$org$koin$core$definition$Kind[Kind.Factory.ordinal()] = 2;
    }
}
