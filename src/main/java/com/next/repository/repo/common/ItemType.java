/*
 * Tags list items with a fixed integer code. Each subclass passes its own constant to the shared
 * constructor, and the final code field is what tells types apart. Every fixed subclass offers a
 * ready INSTANCE singleton, while CustomItemType takes any int so that codes outside the fixed set
 * can still be carried.
 */
package com.next.repository.repo.common;

public abstract class ItemType {
    /**
     * Set once in the constructor and never changed afterwards.
     */
    public final int code;

    public ItemType(int type) {
        code = type;
    }

    public static final class AudioItemType extends ItemType {
        public static final AudioItemType INSTANCE = new AudioItemType();

        public AudioItemType() {
            super(4);
        }
    }

    public static final class ImageItemType extends ItemType {
        public static final ImageItemType INSTANCE = new ImageItemType();

        public ImageItemType() {
            super(7);
        }
    }

    public static final class LinkItemType extends ItemType {
        public static final LinkItemType INSTANCE = new LinkItemType();

        public LinkItemType() {
            super(2);
        }
    }

    public static final class StickerItemType extends ItemType {
        public static final StickerItemType INSTANCE = new StickerItemType();

        public StickerItemType() {
            super(9);
        }
    }

    public static final class TextItemType extends ItemType {
        public static final TextItemType INSTANCE = new TextItemType();

        public TextItemType() {
            super(1);
        }
    }

    public static final class VideoItemType extends ItemType {
        public static final VideoItemType INSTANCE = new VideoItemType();

        public VideoItemType() {
            super(3);
        }
    }

    public static final class FileItemType extends ItemType {
        public static final FileItemType INSTANCE = new FileItemType();

        public FileItemType() {
            super(1);
        }
    }

    public static final class CustomItemType extends ItemType {
        /**
         * No range check is made: any int is accepted, including one equal to a fixed subtype's
         * code.
         */
        public CustomItemType(int type) {
            super(type);
        }
    }
}
