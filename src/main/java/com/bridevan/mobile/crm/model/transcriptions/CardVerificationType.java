/*
 * There is a single level, REAL, so every request that sets a level sends that value.
 */
package com.bridevan.mobile.crm.model.transcriptions;

/**
 * How a business card transcription is checked, sent with each card request and reported back in
 * the card response; serialized by constant name.
 */
public enum CardVerificationType {
    REAL
}
