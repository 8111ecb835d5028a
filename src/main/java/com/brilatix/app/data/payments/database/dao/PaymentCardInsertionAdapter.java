/*
 * Writes PaymentCardDb objects into payment_card. createQuery supplies the upsert SQL, and bind
 * copies one object's 23 fields into its numbered placeholders; the base adapter calls bind once
 * per inserted item. Placeholder numbers follow the column list in the SQL, so the column list,
 * the bind calls and the column reads in PaymentCardDao_Impl must change together.
 */
package com.brilatix.app.data.payments.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.payments.database.entities.PaymentCardDb;

public final class PaymentCardInsertionAdapter extends EntityInsertionAdapter<PaymentCardDb> {
    public PaymentCardInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * With INSERT OR REPLACE, a row that clashes on a unique or primary key is deleted and the new
     * one inserted, so writing a card with an existing key overwrites the whole stored row,
     * including setting columns to NULL where the new object has null. The statement names 23
     * columns and has 23 placeholders, and the two counts must stay equal.
     */
    @Override
    @NonNull
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `payment_card` (`id`,`user_id`,`payment_method_type`,`payment_method_stripe_source_id`,`payment_token`,`payment_method_tokenization_method`,`payment_method_name`,`payment_method_address_city`,`payment_method_address_country`,`payment_method_address_line1`,`payment_method_address_line2`,`payment_method_address_state`,`payment_method_address_zip`,`payment_method_country`,`card_brand`,`card_last_four`,`card_exp_month`,`card_exp_year`,`card_id`,`payment_gateway_id`,`created_at`,`updated_at`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Placeholders are numbered from 1 in the order of the column list, so index 1 is id and index
     * 23 is deleted_at. Each call binds every index from 1 to 23, so no value from the previously
     * bound item carries over.
     */
    @Override
    public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull PaymentCardDb data) {
        // id comes from a primitive getter and is bound directly, with no null branch.
        statement.bindLong(1, data.getId());

        // Each nullable field binds NULL when absent, because bindLong needs a primitive long and
        // bindString a non-null String; for example, a card with no user id stores NULL in
        // user_id.
        if (data.getUserId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, data.getUserId());
        }

        if (data.getPaymentMethodType() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, data.getPaymentMethodType());
        }

        if (data.getPaymentMethodStripeSourceId() == null) {
            statement.bindNull(4);
        } else {
            // The Integer source id is unboxed and widened to long for bindLong;
            // payment_gateway_id at index 20 is bound the same way.
            statement.bindLong(4, data.getPaymentMethodStripeSourceId());
        }

        if (data.getPaymentToken() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, data.getPaymentToken());
        }

        if (data.getPaymentMethodTokenizationMethod() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, data.getPaymentMethodTokenizationMethod());
        }

        if (data.getPaymentMethodName() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, data.getPaymentMethodName());
        }

        if (data.getPaymentMethodAddressCity() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, data.getPaymentMethodAddressCity());
        }

        if (data.getPaymentMethodAddressCountry() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, data.getPaymentMethodAddressCountry());
        }

        if (data.getPaymentMethodAddressLine1() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, data.getPaymentMethodAddressLine1());
        }

        if (data.getPaymentMethodAddressLine2() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, data.getPaymentMethodAddressLine2());
        }

        if (data.getPaymentMethodAddressState() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, data.getPaymentMethodAddressState());
        }

        if (data.getPaymentMethodAddressZip() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, data.getPaymentMethodAddressZip());
        }

        if (data.getPaymentMethodCountry() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, data.getPaymentMethodCountry());
        }

        if (data.getCardBrand() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, data.getCardBrand());
        }

        if (data.getCardLastFour() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, data.getCardLastFour());
        }

        if (data.getCardExpMonth() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, data.getCardExpMonth());
        }

        if (data.getCardExpYear() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, data.getCardExpYear());
        }

        if (data.getCardId() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, data.getCardId());
        }

        if (data.getPaymentGatewayId() == null) {
            statement.bindNull(20);
        } else {
            statement.bindLong(20, data.getPaymentGatewayId());
        }

        if (data.getCreatedAt() == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, data.getCreatedAt());
        }

        if (data.getUpdatedAt() == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, data.getUpdatedAt());
        }

        if (data.getDeletedAt() == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, data.getDeletedAt());
        }

    }
}
