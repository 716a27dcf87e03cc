package com.evdavio.commons.presentation.views.recyclerview.rows

/**
 * Marker interface for rows laid out two in a row.
 * **/
interface TwoInRow
