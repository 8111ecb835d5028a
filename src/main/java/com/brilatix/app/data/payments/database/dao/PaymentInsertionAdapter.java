/*
 * Turns a PaymentDb into the 25 bound arguments of an INSERT OR REPLACE into the payment table.
 * The base EntityInsertionAdapter asks createQuery for the SQL, compiles it, and calls bind for
 * each entity before executing; that is how the DAO's insert methods get back row ids. The
 * positions used in bind and the column list in createQuery have to stay in step, because argument
 * n fills the nth column named in the SQL.
 */
package com.brilatix.app.data.payments.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.payments.database.entities.PaymentDb;

public final class PaymentInsertionAdapter extends EntityInsertionAdapter<PaymentDb> {
    public PaymentInsertionAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull PaymentDb payment) {
        // id is bound as given, with no NULL or zero substitution, so SQLite never picks the id
        // here and the caller's value is written as is.
        statement.bindLong(1, payment.getId());
        if (payment.getUserId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, payment.getUserId());
        }
        if (payment.getPaymentMethodType() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, payment.getPaymentMethodType());
        }
        if (payment.getPaymentMethodStripeSourceId() == null) {
            statement.bindNull(4);
        } else {
            // The Integer is widened to long for binding; the DAO reads this column back with
            // getInt.
            statement.bindLong(4, payment.getPaymentMethodStripeSourceId());
        }
        if (payment.getPaymentMethodTokenizationMethod() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, payment.getPaymentMethodTokenizationMethod());
        }
        if (payment.getPaymentMethodName() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, payment.getPaymentMethodName());
        }
        if (payment.getPaymentMethodAddressCity() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, payment.getPaymentMethodAddressCity());
        }
        if (payment.getPaymentMethodAddressCountry() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, payment.getPaymentMethodAddressCountry());
        }
        if (payment.getPaymentMethodAddressLine1() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, payment.getPaymentMethodAddressLine1());
        }
        if (payment.getPaymentMethodAddressLine2() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, payment.getPaymentMethodAddressLine2());
        }
        if (payment.getPaymentMethodAddressState() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, payment.getPaymentMethodAddressState());
        }
        if (payment.getPaymentMethodAddressZip() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, payment.getPaymentMethodAddressZip());
        }
        if (payment.getPaymentMethodCountry() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, payment.getPaymentMethodCountry());
        }
        if (payment.getCardBrand() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, payment.getCardBrand());
        }
        if (payment.getCardCvcCheck() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, payment.getCardCvcCheck());
        }
        if (payment.getCardLastFour() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, payment.getCardLastFour());
        }
        if (payment.getCardExpMonth() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, payment.getCardExpMonth());
        }
        if (payment.getCardExpYear() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, payment.getCardExpYear());
        }
        if (payment.getCardId() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, payment.getCardId());
        }
        if (payment.getPaymentGatewayId() == null) {
            statement.bindNull(20);
        } else {
            // Widened to long like the source id above; the DAO's read side also uses getInt for
            // this column.
            statement.bindLong(20, payment.getPaymentGatewayId());
        }
        if (payment.getPaymentToken() == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, payment.getPaymentToken());
        }
        if (payment.getCreatedAt() == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, payment.getCreatedAt());
        }
        if (payment.getUpdatedAt() == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, payment.getUpdatedAt());
        }
        if (payment.getDeletedAt() == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(24, payment.getDeletedAt());
        }

        // Booleans are stored as integers: true binds 1, false binds 0 and null binds NULL, the
        // inverse of the DAO's read, where any nonzero value becomes true.
        final Integer _tmp =
                payment.getDefaultIs() == null ? null : (payment.getDefaultIs() ? 1 : 0);
        if (_tmp == null) {
            statement.bindNull(25);
        } else {
            statement.bindLong(25, _tmp);
        }
    }

    @NonNull
    @Override
    public final String createQuery() {
        // OR REPLACE makes a new row that breaks a uniqueness constraint delete the old row and
        // take its place instead of failing; the 25 placeholders must match the 25 positions bound
        // above.
        return "INSERT OR REPLACE INTO `payment` (`id`,`user_id`,`payment_method_type`,`payment_method_stripe_source_id`,`payment_method_tokenization_method`,`payment_method_name`,`payment_method_address_city`,`payment_method_address_country`,`payment_method_address_line1`,`payment_method_address_line2`,`payment_method_address_state`,`payment_method_address_zip`,`payment_method_country`,`card_brand`,`card_cvc_check`,`card_last_four`,`card_exp_month`,`card_exp_year`,`card_id`,`payment_gateway_id`,`payment_token`,`created_at`,`updated_at`,`deleted_at`,`default_is`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
