package com.evdavio.apiclient.data.models.account.customerinbox;

/**
 * Lists the three inbox message statuses and maps each to its opposite: READ and UNREAD map to
 * each other, and DELETED maps to itself.
 */
public enum CustomerInboxMessageItemStatus {
    READ, UNREAD, DELETED;

    /**
     * Filled in a static block because a constant cannot refer to a later constant in its own
     * constructor arguments.
     */
    private CustomerInboxMessageItemStatus oppositeMessageStatus;

    static {
        CustomerInboxMessageItemStatus.READ.oppositeMessageStatus = UNREAD;
        CustomerInboxMessageItemStatus.UNREAD.oppositeMessageStatus = READ;
        CustomerInboxMessageItemStatus.DELETED.oppositeMessageStatus = DELETED;
    }

    public CustomerInboxMessageItemStatus getOppositeMessageStatus() {
        return oppositeMessageStatus;
    }
}
