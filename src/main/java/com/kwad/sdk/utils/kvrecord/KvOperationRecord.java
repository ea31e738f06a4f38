/*
 * Holds three counters, for puts, failed gets and successful gets, and renders them as one line of
 * text with each field named.
 */
package com.kwad.sdk.utils.kvrecord;

import com.ksad.json.annotation.KsJson;

@KsJson
public class KvOperationRecord extends com.kwad.sdk.commercial.c.a_2 {
    /**
     * Each count starts at -1 and toString prints it unchanged, so -1 marks a field that has not
     * been assigned yet.
     */
    public int putCount = -1;
    public int getFailedCount = -1;
    public int getSuccessCount = -1;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("KvOperationRecord{putCount=");
        sb.append(this.putCount);
        sb.append(", getFailedCount=");
        sb.append(this.getFailedCount);
        sb.append(", getSuccessCount=");
        sb.append(this.getSuccessCount);
        sb.append('}');
        return sb.toString();
    }
}
