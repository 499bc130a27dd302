package com.velrinix.documentscanner.Velrinix_scanner_activity;

import j.i_2;

/**
 * The home screen: the document list, the drawer and the scan buttons.
 */
public class MainActivityVelrinix extends i_2 {
}
