/*
 * Contract for deleting, inserting and looking up MetadataInfo records by key.
 */
package com.next.app.downloader.db;

public interface ResumeDataDao {
    void deleteByKey(String key) ;

    void insert(MetadataInfo dbMetadataInfo) ;

    MetadataInfo findByKey(String key) ;
}
