/*
 * Defines deep-link navigation actions as a sealed CallToAction family, each subclass carrying the
 * arguments one destination needs. Every subclass implements Parcelable by hand: writeToParcel
 * writes fields in a fixed order, and the companion CREATOR reads them back in that same order, so
 * the two must always change together. Each companion also offers from(Bundle), which builds the
 * action from extras, with most absent values falling back to empty text, 0 or a fixed default.
 * All subclasses pass 0 to the CallToAction constructor.
 */
package com.evdavio.core.navigation.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.parcel2.CallToAction
import parcel.CasinoComponent
import parcel.LobbyType

/**
 * The type argument goes straight to CallToAction, and each subclass below supplies 0.
 */
sealed class DeepLinkCta(type: Int) : CallToAction(type) {

    /**
     * Identifies one casino game by id, search category, display name and component, and the
     * component crosses a Parcel as its enum constant name.
     */
    class CasinoGameItemCta(
        val gameId: Long,
        val gameSearchCategoryId: Long,
        val gameName: String,
        val gameComponent: CasinoComponent
    ) : DeepLinkCta(0) {
        /**
         * Returns 0 because no field here is a file descriptor, and the other subclasses do the
         * same.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(gameId)
            dest.writeLong(gameSearchCategoryId)
            dest.writeString(gameName)
            // createFromParcel turns this name back into a constant with valueOf, which throws
            // IllegalArgumentException if no constant has that name.
            dest.writeString(gameComponent.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CasinoGameItemCta> = object : Parcelable.Creator<CasinoGameItemCta> {
                override fun createFromParcel(parcel: Parcel): CasinoGameItemCta =
                    CasinoGameItemCta(
                        gameId = parcel.readLong(),
                        gameSearchCategoryId = parcel.readLong(),
                        gameName = parcel.readString()!!,
                        gameComponent = CasinoComponent.valueOf(parcel.readString()!!)
                    )

                // Array factory required by Parcelable.Creator, and every slot starts out null.
                override fun newArray(size: Int): Array<CasinoGameItemCta?> = arrayOfNulls(size)
            }

            /**
             * Missing numeric extras become 0 and a missing name becomes empty text, but
             * gameComponent must be stored as a Serializable CasinoComponent, because a missing
             * value makes the non-null cast throw.
             */
            fun from(extras: Bundle): CasinoGameItemCta = with(extras) {
                CasinoGameItemCta(
                    gameId = getLong("gameId"),
                    gameSearchCategoryId = getLong("gameSearchCategoryId"),
                    gameName = getString("gameName").orEmpty(),
                    gameComponent = getSerializable("gameComponent") as CasinoComponent
                )
            }
        }
    }

    /**
     * Unlike CasinoGameItemCta, the game name may be null here, and both the Parcel and Bundle
     * paths keep that null rather than substituting empty text.
     */
    class CasinoGameFromOfferItemCta(
        val gameFromOfferId: Long,
        val gameSearchCategoryId: Long,
        val gameName: String?
    ) : DeepLinkCta(0) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(gameFromOfferId)
            dest.writeLong(gameSearchCategoryId)
            dest.writeString(gameName)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CasinoGameFromOfferItemCta> =
                object : Parcelable.Creator<CasinoGameFromOfferItemCta> {
                    override fun createFromParcel(parcel: Parcel): CasinoGameFromOfferItemCta =
                        CasinoGameFromOfferItemCta(
                            gameFromOfferId = parcel.readLong(),
                            gameSearchCategoryId = parcel.readLong(),
                            gameName = parcel.readString()
                        )

                    override fun newArray(size: Int): Array<CasinoGameFromOfferItemCta?> = arrayOfNulls(size)
                }

            fun from(extras: Bundle): CasinoGameFromOfferItemCta = with(extras) {
                CasinoGameFromOfferItemCta(
                    gameFromOfferId = getLong("gameFromOfferId"),
                    gameSearchCategoryId = getLong("gameSearchCategoryId"),
                    gameName = getString("gameName")
                )
            }

        }

    }

    /**
     * Describes a lobby page, where slug, tag and category are required text and both tab values
     * may be null.
     */
    class CasinoLobbyPageCta(
        val lobbySlug: String,
        val lobbyTag: String,
        val casinoCategory: String,
        val casinoCategoryTab: String?,
        val liveCasinoCategoryTab: String?,
        val isLive: Boolean
    ) : DeepLinkCta(0) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(lobbySlug)
            dest.writeString(lobbyTag)
            dest.writeString(casinoCategory)
            dest.writeString(casinoCategoryTab)
            dest.writeString(liveCasinoCategoryTab)
            // The boolean travels as an int: 1 for true, 0 for false, and any non-zero value reads
            // back as true.
            dest.writeInt(if (isLive) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CasinoLobbyPageCta> = object : Parcelable.Creator<CasinoLobbyPageCta> {
                override fun createFromParcel(parcel: Parcel): CasinoLobbyPageCta =
                    CasinoLobbyPageCta(
                        lobbySlug = parcel.readString()!!,
                        lobbyTag = parcel.readString()!!,
                        casinoCategory = parcel.readString()!!,
                        casinoCategoryTab = parcel.readString(),
                        liveCasinoCategoryTab = parcel.readString(),
                        isLive = parcel.readInt() != 0
                    )

                override fun newArray(size: Int): Array<CasinoLobbyPageCta?> = arrayOfNulls(size)
            }

            fun from(extras: Bundle): CasinoLobbyPageCta = with(extras) {
                // A missing lobby key falls back to the slug of LobbyType.Casino.
                val lobbySlug = getString("EXTRA_LOBBY_KEY") ?: LobbyType.Casino.slug
                // The live casino tab is used when no casino tab is given
                val casinoCategory =
                    getString("casinoCategoryTab")
                        ?: getString("liveCasinoCategoryTab")
                // Example: extras holding only liveCasinoCategoryTab "x" yield casinoCategory "x"
                // and casinoCategoryTab "x", while extras with neither tab yield an empty
                // casinoCategory and a null casinoCategoryTab. On this path liveCasinoCategoryTab
                // is always null and isLive always false, whatever the extras hold.
                CasinoLobbyPageCta(
                    lobbySlug = lobbySlug,
                    lobbyTag = getString("EXTRA_LOBBY_TAG_KEY").orEmpty(),
                    casinoCategory = casinoCategory.orEmpty(),
                    casinoCategoryTab = casinoCategory,
                    liveCasinoCategoryTab = null,
                    isLive = false
                )
            }
        }
    }

    /**
     * Carries what the offers list needs, where subsection, slug and offerId are required text and
     * the wallet reference and game name may be null.
     */
    class OpenOffersListCta(val walletGameId: Long, val subsection: String, val slug: String, val walletRefNumber: String?, val walletGameName: String?, val offerId: String) : DeepLinkCta(0) {
        override fun describeContents(): Int = 0

        /**
         * Fields are written in an order different from the constructor, so createFromParcel must
         * read them in this exact sequence.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(subsection)
            dest.writeString(slug)
            dest.writeString(walletRefNumber)
            dest.writeLong(walletGameId)
            dest.writeString(walletGameName)
            dest.writeString(offerId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OpenOffersListCta> = object : Parcelable.Creator<OpenOffersListCta> {
                override fun createFromParcel(parcel: Parcel): OpenOffersListCta =
                    OpenOffersListCta(
                        subsection = parcel.readString()!!,
                        slug = parcel.readString()!!,
                        walletRefNumber = parcel.readString(),
                        walletGameId = parcel.readLong(),
                        walletGameName = parcel.readString(),
                        offerId = parcel.readString()!!
                    )

                override fun newArray(size: Int): Array<OpenOffersListCta?> = arrayOfNulls(size)
            }

            fun from(extras: Bundle): OpenOffersListCta = with(extras) {
                // getString with a default returns that default when the key is absent or mapped
                // to null, so a bare Bundle gives empty subsection, slug and offerId, null wallet
                // fields and a wallet game id of 0.
                OpenOffersListCta(
                    subsection = getString("EXTRA_OFFERS_SUBSECTION", ""),
                    slug = getString("EXTRA_OFFERS_SLUG", ""),
                    walletRefNumber = getString("EXTRA_OFFERS_WALLET_REF_NUMBER", null),
                    walletGameId = getLong("EXTRA_OFFERS_WALLET_GAME_ID", 0L),
                    walletGameName = getString("EXTRA_OFFERS_WALLET_GAME_NAME", null),
                    offerId = getString("EXTRA_OFFERS_OFFER_ID", "")
                )
            }

        }
    }

    /**
     * Holds only a slug and an offer id, both required non-null text.
     */
    class OpenOfferDetailsCta(val slug: String, val offerId: String) : DeepLinkCta(0) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(slug)
            dest.writeString(offerId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OpenOfferDetailsCta> = object : Parcelable.Creator<OpenOfferDetailsCta> {
                override fun createFromParcel(parcel: Parcel): OpenOfferDetailsCta =
                    OpenOfferDetailsCta(slug = parcel.readString()!!, offerId = parcel.readString()!!)

                override fun newArray(size: Int): Array<OpenOfferDetailsCta?> = arrayOfNulls(size)
            }

            /**
             * Reads the same keys as OpenOffersListCta.from, and each value defaults to empty
             * text.
             */
            fun from(extras: Bundle): OpenOfferDetailsCta = with(extras) {
                OpenOfferDetailsCta(slug = getString("EXTRA_OFFERS_SLUG", ""), offerId = getString("EXTRA_OFFERS_OFFER_ID", ""))
            }
        }
    }

    /**
     * Has the wallet fields of OpenOffersListCta without the slug, written in the same relative
     * order.
     */
    class OpenWalletCta(val walletGameId: Long, val subsection: String, val walletRefNumber: String?, val walletGameName: String?, val offerId: String) : DeepLinkCta(0) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(subsection)
            dest.writeString(walletRefNumber)
            dest.writeLong(walletGameId)
            dest.writeString(walletGameName)
            dest.writeString(offerId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OpenWalletCta> = object : Parcelable.Creator<OpenWalletCta> {
                override fun createFromParcel(parcel: Parcel): OpenWalletCta =
                    OpenWalletCta(
                        subsection = parcel.readString()!!,
                        walletRefNumber = parcel.readString(),
                        walletGameId = parcel.readLong(),
                        walletGameName = parcel.readString(),
                        offerId = parcel.readString()!!
                    )

                override fun newArray(size: Int): Array<OpenWalletCta?> = arrayOfNulls(size)
            }

            /**
             * offerId is always empty on this path because no extra is read for it, and the other
             * fields use the same keys and defaults as OpenOffersListCta.from.
             */
            fun from(extras: Bundle): OpenWalletCta = with(extras) {
                OpenWalletCta(
                    subsection = getString("EXTRA_OFFERS_SUBSECTION", ""),
                    walletRefNumber = getString("EXTRA_OFFERS_WALLET_REF_NUMBER", null),
                    walletGameId = getLong("EXTRA_OFFERS_WALLET_GAME_ID", 0L),
                    walletGameName = getString("EXTRA_OFFERS_WALLET_GAME_NAME", null),
                    offerId = ""
                )
            }
        }
    }
}
