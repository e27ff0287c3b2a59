/*
 * Checks that FaresPriceValueViewHolder colours the fares screen's price text by style: ERROR
 * takes the theme's error colour and NORMAL its primary colour.
 */
package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.widget.TextView;

import com.lanviren.taxi.passenger.letsgotaxicambodianew.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import presentation.Styleable;
import theme.ThemeColors;

@RunWith(RobolectricTestRunner.class)
public class FaresPriceValueViewHolderTest {

    @Test
    public void anErrorPriceTakesTheErrorColourAndANormalOneThePrimary() {
        PassengerFaresActivity activity = Robolectric.buildActivity(PassengerFaresActivity.class).setup().get();
        ThemeColors colors = ThemeColors.of(activity);
        // The two theme colours must differ, or the assertions below could not tell the styles
        // apart.
        assertNotEquals(colors.error.color, colors.primary.color);
        TextView price = activity.findViewById(R.id.fares_price_value);
        // The holder is given the set-up activity, and the test reads the price view back from
        // that same activity by id.
        FaresPriceValueViewHolder holder = new FaresPriceValueViewHolder(activity);

        holder.setStyle(Styleable.Style.ERROR);
        assertEquals(colors.error.color, price.getCurrentTextColor());

        holder.setStyle(Styleable.Style.NORMAL);
        assertEquals(colors.primary.color, price.getCurrentTextColor());
    }
}
