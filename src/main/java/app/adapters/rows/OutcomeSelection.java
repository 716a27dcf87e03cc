/*
 * Carries one outcome row, which holds a title, an optional subtitle, featured and locked flags,
 * two integer slots and an optional OutcomeBaseModel, and passes it between components as a
 * Parcel. writeToParcel and CREATOR handle the same seven fields in the same order, so the two
 * must change together.
 */
package app.adapters.rows;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdavio.apiclient.data.models.common.OutcomeBaseModel;

import app.recycler.Renderable;

public final class OutcomeSelection implements Parcelable, Renderable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, and any non-zero byte comes
     * back as true.
     */
    public static final Parcelable.Creator<OutcomeSelection> CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            OutcomeSelection outcomeSelection = new OutcomeSelection();
            outcomeSelection.title = parcel.readString();
            outcomeSelection.featured = parcel.readByte() != 0;
            // Uses OutcomeBaseModel's own class loader so the nested parcelable can resolve its
            // class.
            outcomeSelection.outcome = (OutcomeBaseModel) parcel.readParcelable(OutcomeBaseModel.class.getClassLoader());
            outcomeSelection.subtitle = parcel.readString();
            outcomeSelection.locked = parcel.readByte() != 0;
            outcomeSelection.sortOrder = parcel.readInt();
            outcomeSelection.quantity = parcel.readInt();
            return outcomeSelection;
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new OutcomeSelection[i];
        }
    };
    public boolean featured;
    public OutcomeBaseModel outcome;
    public int quantity;
    public int sortOrder;
    public String subtitle;
    public boolean locked;
    public String title;

    public OutcomeSelection() {
    }

    /** The selection's market column, kept in quantity: market rows are grouped by it (MarketOutcomeRow.getFirstOutcomeGroup). */
    public int getMarketColumn() {
        return quantity;
    }

    public void setMarketColumn(int marketColumn) {
        this.quantity = marketColumn;
    }

    /** The selection's price-it-up column, kept in sortOrder. */
    public int getPriceItUpColumn() {
        return sortOrder;
    }

    public void setPriceItUpColumn(int priceItUpColumn) {
        this.sortOrder = priceItUpColumn;
    }

    /**
     * Takes the title from the model's getTitle(), while the two-argument constructor sets a
     * caller-given title next to the model.
     */
    public OutcomeSelection(OutcomeBaseModel outcomeBaseModel) {
        this(outcomeBaseModel.getTitle());
        this.outcome = outcomeBaseModel;
    }

    public OutcomeSelection(String str) {
        this.title = str;
    }

    public OutcomeSelection(OutcomeBaseModel outcomeBaseModel, String str) {
        this(str);
        this.outcome = outcomeBaseModel;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int getRenderableId() {
        // Returns one fixed value for every instance, so all selections share a single renderable
        // type.
        return 2131624766;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.title);
        // featured and locked each travel as a single byte, 1 or 0.
        parcel.writeByte((byte) (this.featured ? 1 : 0));
        parcel.writeParcelable(this.outcome, i);
        parcel.writeString(this.subtitle);
        parcel.writeByte((byte) (this.locked ? 1 : 0));
        // sortOrder and quantity go last, and they back the price-it-up and market columns.
        parcel.writeInt(this.sortOrder);
        parcel.writeInt(this.quantity);
    }
}
