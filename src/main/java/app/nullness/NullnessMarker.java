package app.nullness;

import og.j_2;

/**
 * Declares no members, so implementing it adds no methods.
 */
@ad.b
@j_2
public interface NullnessMarker {}
