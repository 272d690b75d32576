package com.allenliu.versionchecklib.v2.builder;

/**
 * Stand-in for the update-download library's builder, which no registry serves here. FlashActivity
 * only declares a field of this type and calls none of its members, so the class is empty.
 */
public class DownloadBuilder {
}
