/*
 * Runs a Room query on the DAO's database and turns every cursor row into a GiftInfo2 record,
 * returning the records as a list. Column indexes are looked up once by name, and then each row is
 * read in turn. Integer codes become enum values through inline switches, JSON text becomes lists
 * and maps through the DAO's converter and its Gson, and groups of columns become nested price,
 * assets, banner, limit, duration and jump objects. A nested object is left null only when all of
 * its columns are NULL. The cursor is closed and the query released when the call ends, whether it
 * returns or throws.
 */
package app.gift.dao;

import android.database.Cursor;
import app.gift.*;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.google.gson.Gson;
import com.next.data.model.wallet.CurrencyType;
import com.next.repository.repo.gift.db.DbConverter;
import com.next.repository.repo.gift.db.DbConverter$jsonToGiftUsers$1;
import com.next.repository.repo.gift.db.DbConverter$jsonToTags$1;
import com.next.repository.repo.gift.db.entity.gift.GiftBatchType;
import com.next.repository.repo.gift.db.entity.gift.GiftJumpType;
import com.next.repository.repo.gift.db.entity.gift.GiftLevel;
import com.next.repository.repo.gift.db.entity.gift.GiftLimitType;
import com.next.repository.repo.gift.db.entity.gift.GiftScene;
import com.next.repository.repo.gift.db.entity.gift.GiftSpace;
import com.next.repository.repo.gift.db.entity.gift.GiftType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

/**
 * Holds the DAO, whose database, converter and Gson it reads, and the query it runs and then
 * releases.
 */
public final class GiftLoader implements Callable {
    public final GiftDaoImpl dao;
    public final RoomSQLiteQuery query;

    public GiftLoader(GiftDaoImpl giftDaoImpl, RoomSQLiteQuery query) {
        this.dao = giftDaoImpl;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        GiftDaoImpl giftDao = this.dao;
        RoomDatabase roomDatabase = giftDao.database;
        DbConverter dbConverter = giftDao.converter;
        RoomSQLiteQuery query = this.query;
        // Passing null as the second argument means no cancellation signal is used, so the query
        // runs synchronously on the calling thread until the cursor is returned.
        Cursor cursor = roomDatabase.query(query, null);
        try {
            // Indexes are resolved once, before the loop, and reused for every row.
            // getColumnIndexOrThrow fails if the result set lacks any of these names, so the query
            // must select all of these columns.
            int giftIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gift_id");
            int giftVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gift_version");
            int giftTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gift_type");
            int giftTagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gift_tags");
            int giftNamesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gift_name_names");
            int batchTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gift_batch_type");
            int levelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gift_level");
            int autoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoId");
            int tabIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gift_tab_id");
            int pageSceneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gift_page_scene");
            int spaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gift_space");
            int quantityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gift_quantity");
            int priceTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gift_price_type");
            int priceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gift_price_price");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gift_assets_icon");
            int animationTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "animation_type");
            int animationUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "animation_url");
            int animationLevelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "animation_level");
            int bannerWidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gift_banner_width");
            int bannerHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gift_banner_height");
            int bannerImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gift_banner_image");
            int bannerLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gift_banner_link");
            int bannerSponsorsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gift_banner_sponsors");
            int bannerI18nIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gift_banner_i18n");
            int bannerDotIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gift_banner_dot_id");
            int limitDeadlineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gift_limit_deadline");
            int limitTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gift_limit_type");
            int limitLevelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gift_limit_level");
            int limitTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gift_limit_tag");
            int limitBelongUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gift_limit_belong_uid");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gift_duration_duration");
            int durationSecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gift_duration_seconds");
            int jumpTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gift_jump_type");
            int jumpLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gift_jump_link");
            // The list is presized to the cursor's row count, and it stays empty when the query
            // matches no rows.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long giftId = cursor.getLong(giftIdIndex);
                long giftVersion = cursor.getLong(giftVersionIndex);
                int typeValue = cursor.getInt(giftTypeIndex);
                // Converter mappings are applied inline: unknown values map to null and are rejected below
                GiftType type;
                // Only codes 0 through 6 are accepted. A single bad row aborts the whole load
                // rather than being skipped; for example, a stored 7 throws and no list is
                // returned at all.
                switch (typeValue) {
                    case 0:
                        type = GiftType.GIFT_TYPE_NONE;
                        break;
                    case 1:
                        type = GiftType.GIFT_TYPE_NORMAL;
                        break;
                    case 2:
                        type = GiftType.GIFT_TYPE_HEADWEAR;
                        break;
                    case 3:
                        type = GiftType.GIFT_TYPE_STORE;
                        break;
                    case 4:
                        type = GiftType.GIFT_TYPE_SPONSOR;
                        break;
                    case 5:
                        type = GiftType.GIFT_TYPE_LUCKY;
                        break;
                    case 6:
                        type = GiftType.GIFT_TYPE_SPECIAL;
                        break;
                    default:
                        type = null;
                        break;
                }
                if (type == null) {
                    throw new IllegalStateException("Expected non-null com.next.repository.repo.gift.db.entity.gift.GiftType, but it was null.");
                }
                // A NULL, empty or whitespace-only tags column gives a new empty list. Other text
                // is parsed by Gson using the list type captured by DbConverter$jsonToTags$1.
                String string = cursor.isNull(giftTagsIndex) ? null : cursor.getString(giftTagsIndex);
                Gson gson = dbConverter.gson;
                List tags;
                if (string == null || StringsKt.isBlank(string)) {
                    tags = new ArrayList<>();
                } else {
                    tags = (List) gson.fromJson(string, new DbConverter$jsonToTags$1().getType());
                }
                String namesJson = cursor.isNull(giftNamesIndex) ? null : cursor.getString(giftNamesIndex);
                Map<String, String> names;
                // Unlike tags, names have no blank fallback. A NULL column, or a null result from
                // the converter, throws below and aborts the load.
                if (namesJson == null) {
                    names = null;
                } else {
                    names = dbConverter.fromMapString(namesJson);
                }
                if (names == null) {
                    throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.String>, but it was null.");
                }
                int batchTypeValue = cursor.getInt(batchTypeIndex);
                GiftBatchType batchType;
                // Batch codes 0, 1 and 2 map to single, all-on-mic and all-in-room. Any other code
                // throws.
                switch (batchTypeValue) {
                    case 0:
                        batchType = GiftBatchType.GIFT_BATCH_TYPE_SINGLE;
                        break;
                    case 1:
                        batchType = GiftBatchType.GIFT_BATCH_TYPE_ALL_ON_MIC;
                        break;
                    case 2:
                        batchType = GiftBatchType.GIFT_BATCH_TYPE_ALL_IN_ROOM;
                        break;
                    default:
                        batchType = null;
                        break;
                }
                if (batchType == null) {
                    throw new IllegalStateException("Expected non-null com.next.repository.repo.gift.db.entity.gift.GiftBatchType, but it was null.");
                }
                int levelValue = cursor.getInt(levelIndex);
                GiftLevel level;
                // Level codes 0, 1 and 2 map to low, middle and high. Any other code throws, just
                // like the type and batch switches.
                switch (levelValue) {
                    case 0:
                        level = GiftLevel.GIFT_LEVEL_LOW;
                        break;
                    case 1:
                        level = GiftLevel.GIFT_LEVEL_MIDDLE;
                        break;
                    case 2:
                        level = GiftLevel.GIFT_LEVEL_HIGH;
                        break;
                    default:
                        level = null;
                        break;
                }
                if (level == null) {
                    throw new IllegalStateException("Expected non-null com.next.repository.repo.gift.db.entity.gift.GiftLevel, but it was null.");
                }
                GiftPrice2 price;
                // A price object is built when at least one of its two columns is non-NULL. Only
                // when both are NULL does the record get no price.
                if (cursor.isNull(priceTypeIndex) && cursor.isNull(priceIndex)) {
                    price = null;
                } else {
                    // A NULL price type gives a null currency but still yields a price object,
                    // because the amount column must have been non-NULL to get here.
                    Integer numValueOf = cursor.isNull(priceTypeIndex) ? null : Integer.valueOf(cursor.getInt(priceTypeIndex));
                    CurrencyType currencyType;
                    if (numValueOf == null) {
                        currencyType = null;
                    } else {
                        // Currency codes are sparse (0, 2, 3, 6, 11, 12, 13, 20). Unlike the other
                        // enums, an unknown code does not throw but falls back to
                        // CURRENCY_TYPE_NONE; for example, a stored 5 becomes NONE.
                        switch (numValueOf.intValue()) {
                            case 0:
                                currencyType = CurrencyType.CURRENCY_TYPE_CH;
                                break;
                            case 2:
                                currencyType = CurrencyType.CURRENCY_TYPE_COIN;
                                break;
                            case 12:
                                currencyType = CurrencyType.CURRENCY_TYPE_CRYSTAL;
                                break;
                            case 3:
                                currencyType = CurrencyType.CURRENCY_TYPE_DIAMOND;
                                break;
                            case 11:
                                currencyType = CurrencyType.CURRENCY_TYPE_VIP_CARD;
                                break;
                            case 6:
                                currencyType = CurrencyType.CURRENCY_TYPE_VIDEO_CARD;
                                break;
                            case 13:
                                currencyType = CurrencyType.CURRENCY_TYPE_GIFT;
                                break;
                            case 20:
                                currencyType = CurrencyType.CURRENCY_TYPE_WEEKLY_CARD;
                                break;
                            default:
                                currencyType = CurrencyType.CURRENCY_TYPE_NONE;
                                break;
                        }
                    }
                    // The amount is read with getInt without an isNull check, since this branch
                    // excludes only the case where both columns are NULL.
                    price = new GiftPrice2(currencyType, cursor.getInt(priceIndex));
                }
                GiftAssets2 animation;
                // Assets are null only when icon, animation type, animation URL and animation
                // level are all NULL. Any single present column builds the object.
                if (cursor.isNull(iconIndex) && cursor.isNull(animationTypeIndex) && cursor.isNull(animationUrlIndex) && cursor.isNull(animationLevelIndex)) {
                    animation = null;
                } else {
                    String icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                    String animationType = cursor.isNull(animationTypeIndex) ? null : cursor.getString(animationTypeIndex);
                    String animationUrl = cursor.isNull(animationUrlIndex) ? null : cursor.getString(animationUrlIndex);
                    // The level has no isNull check, so it is read even when only one of the
                    // string columns caused the object to be built.
                    int animationLevel = cursor.getInt(animationLevelIndex);
                    // The constructor takes the level first, then icon, type and URL, which
                    // differs from the order in which they were read.
                    animation = new GiftAssets2(animationLevel, icon, animationType, animationUrl);
                }
                GiftBanner2 banner;
                // Seven columns decide whether a banner exists. Width and height are read as plain
                // ints, and the rest are nullable strings.
                if (cursor.isNull(bannerWidthIndex) && cursor.isNull(bannerHeightIndex) && cursor.isNull(bannerImageIndex) && cursor.isNull(bannerLinkIndex) && cursor.isNull(bannerSponsorsIndex) && cursor.isNull(bannerI18nIndex) && cursor.isNull(bannerDotIdIndex)) {
                    banner = null;
                } else {
                    int width = cursor.getInt(bannerWidthIndex);
                    int height = cursor.getInt(bannerHeightIndex);
                    String image = cursor.isNull(bannerImageIndex) ? null : cursor.getString(bannerImageIndex);
                    String link = cursor.isNull(bannerLinkIndex) ? null : cursor.getString(bannerLinkIndex);
                    String sponsorsJson = cursor.isNull(bannerSponsorsIndex) ? null : cursor.getString(bannerSponsorsIndex);
                    List sponsors;
                    // Once a banner exists, sponsors are required. NULL, blank text, or JSON that
                    // Gson parses to null all throw below. For example, a row whose only non-NULL
                    // banner column is gift_banner_width still reaches this check and fails.
                    if (sponsorsJson == null || StringsKt.isBlank(sponsorsJson)) {
                        sponsors = null;
                    } else {
                        sponsors = (List) gson.fromJson(sponsorsJson, new DbConverter$jsonToGiftUsers$1().getType());
                    }
                    if (sponsors == null) {
                        throw new IllegalStateException("Expected non-null java.util.List<com.next.repository.repo.gift.db.entity.gift.GiftUserInfo>, but it was null.");
                    }
                    String i18nJson = cursor.isNull(bannerI18nIndex) ? null : cursor.getString(bannerI18nIndex);
                    Map<String, String> i18n;
                    if (i18nJson == null) {
                        i18n = null;
                    } else {
                        // The i18n map goes through the same converter as the names and is
                        // required in the same way, so a banner row with a NULL gift_banner_i18n
                        // aborts the load.
                        i18n = dbConverter.fromMapString(i18nJson);
                    }
                    if (i18n == null) {
                        throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.String>, but it was null.");
                    }
                    String dotId = cursor.isNull(bannerDotIdIndex) ? null : cursor.getString(bannerDotIdIndex);
                    banner = new GiftBanner2(width, height, image, link, sponsors, i18n, dotId);
                }
                GiftLimit2 limit;
                // The limit object is null only when all five limit columns are NULL. Otherwise
                // the deadline, level and owner uid are read directly, without null checks.
                if (cursor.isNull(limitDeadlineIndex) && cursor.isNull(limitTypeIndex) && cursor.isNull(limitLevelIndex) && cursor.isNull(limitTagIndex) && cursor.isNull(limitBelongUidIndex)) {
                    limit = null;
                } else {
                    long deadline = cursor.getLong(limitDeadlineIndex);
                    int limitTypeValue = cursor.getInt(limitTypeIndex);
                    GiftLimitType limitType;
                    // Limit codes 0, 1 and 2 map to none, VIP and aristocracy. Any other code
                    // throws, even if only one other limit column is set.
                    switch (limitTypeValue) {
                        case 0:
                            limitType = GiftLimitType.GIFT_LIMIT_TYPE_NONE;
                            break;
                        case 1:
                            limitType = GiftLimitType.GIFT_LIMIT_TYPE_VIP;
                            break;
                        case 2:
                            limitType = GiftLimitType.GIFT_LIMIT_TYPE_ARISTOCRACY;
                            break;
                        default:
                            limitType = null;
                            break;
                    }
                    if (limitType == null) {
                        throw new IllegalStateException("Expected non-null com.next.repository.repo.gift.db.entity.gift.GiftLimitType, but it was null.");
                    }
                    int limitLevel = cursor.getInt(limitLevelIndex);
                    String limitTagJson = cursor.isNull(limitTagIndex) ? null : cursor.getString(limitTagIndex);
                    GiftTag2 limitTag;
                    // The limit tag is optional: NULL or blank text leaves it null. Otherwise Gson
                    // parses the text directly into GiftTag2 by class rather than through a
                    // captured type.
                    if (limitTagJson == null || StringsKt.isBlank(limitTagJson)) {
                        limitTag = null;
                    } else {
                        limitTag = (GiftTag2) gson.fromJson(limitTagJson, GiftTag2.class);
                    }
                    long belongUid = cursor.getLong(limitBelongUidIndex);
                    limit = new GiftLimit2(deadline, limitType, limitLevel, limitTag, belongUid);
                }
                GiftDuration2 duration;
                // A duration object exists when either the text column or the seconds column is
                // non-NULL. The seconds value is read without an isNull check.
                if (cursor.isNull(durationIndex) && cursor.isNull(durationSecondsIndex)) {
                    duration = null;
                } else {
                    String durationText = cursor.isNull(durationIndex) ? null : cursor.getString(durationIndex);
                    long durationSec = cursor.getLong(durationSecondsIndex);
                    duration = new GiftDuration2(durationText, durationSec);
                }
                GiftJump2 jump;
                if (cursor.isNull(jumpTypeIndex) && cursor.isNull(jumpLinkIndex)) {
                    jump = null;
                } else {
                    // The jump type column is read without an isNull check, so a row with only
                    // gift_jump_link set still needs a type column value of 0 or 1 here, or the
                    // load throws.
                    int jumpTypeValue = cursor.getInt(jumpTypeIndex);
                    GiftJumpType type2;
                    switch (jumpTypeValue) {
                        case 0:
                            type2 = GiftJumpType.GIFT_JUMP_TYPE_NONE;
                            break;
                        case 1:
                            type2 = GiftJumpType.GIFT_JUMP_TYPE_H5;
                            break;
                        default:
                            type2 = null;
                            break;
                    }
                    if (type2 == null) {
                        throw new IllegalStateException("Expected non-null com.next.repository.repo.gift.db.entity.gift.GiftJumpType, but it was null.");
                    }
                    String jumpLink = cursor.isNull(jumpLinkIndex) ? null : cursor.getString(jumpLinkIndex);
                    jump = new GiftJump2(type2, jumpLink);
                }
                // The constructor argument order is not the column order: batch type comes after
                // limit, and level comes last.
                GiftInfo2 giftRecord = new GiftInfo2(giftId, giftVersion, type, tags, names, price, animation, banner, limit, batchType, duration, jump, level);
                // The remaining columns are assigned as fields after construction: autoId goes
                // into expireTime, gift_tab_id into title, and, further down, gift_quantity into
                // sortOrder.
                giftRecord.expireTime = cursor.getLong(autoIdIndex);
                giftRecord.title = cursor.isNull(tabIdIndex) ? null : cursor.getString(tabIdIndex);
                // Scene mapping goes through DbConverter.toGiftScene rather than an inline switch,
                // and a null result throws like the other required enums.
                GiftScene scene = DbConverter.toGiftScene(cursor.getInt(pageSceneIndex));
                if (scene == null) {
                    throw new IllegalStateException("Expected non-null com.next.repository.repo.gift.db.entity.gift.GiftScene, but it was null.");
                }
                giftRecord.scene = scene;
                Integer numValueOf2 = cursor.isNull(spaceIndex) ? null : Integer.valueOf(cursor.getInt(spaceIndex));
                GiftSpace space;
                if (numValueOf2 == null) {
                    space = null;
                } else {
                    // Space maps by ordinal position in GiftSpace.values(). getOrNull returns null
                    // for a negative or out-of-range index, so a code equal to the number of
                    // values yields null instead of throwing. A NULL column also leaves space
                    // null.
                    space = (GiftSpace) ArraysKt.getOrNull(GiftSpace.values(), numValueOf2);
                }
                giftRecord.space = space;
                giftRecord.sortOrder = cursor.getInt(quantityIndex);
                arrayList.add(giftRecord);
            }
            // The list is returned only after every row has mapped without throwing. Any failure
            // discards all rows read so far.
            return arrayList;
        } finally {
            // This runs after a normal return and after any exception above. The cursor is closed
            // first and then the query is released, so neither can be used once call ends.
            cursor.close();
            query.release();
        }
    }
}
