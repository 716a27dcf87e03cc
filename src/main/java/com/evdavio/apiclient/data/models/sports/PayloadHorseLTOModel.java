package com.evdavio.apiclient.data.models.sports;

/**
 * Payload of a horse racing "lengthen the odds" row; the app reads none of its fields.
 */
public class PayloadHorseLTOModel {
}
