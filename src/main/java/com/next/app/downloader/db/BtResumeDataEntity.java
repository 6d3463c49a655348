package com.next.app.downloader.db;

// Entity stored in the DbBtResumeData table.
public final class BtResumeDataEntity {
}
