package com.evdavio.commons.presentation.views.recyclerview.rows

/**
 * Marker interface for rows laid out three in a row.
 * **/

interface ThreeInRow
