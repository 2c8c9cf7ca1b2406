/*
 * Shows onboarding pages in a RecyclerView and draws every row with one of three layouts, picked
 * by a variant string given at construction. Any row lets the user flip the display language
 * between Bangla and English. The adapter-level selectedLang is shared by all holders: a language
 * click flips it, reports it to an optional OnLanguageToggle, switches the Resources locale
 * through setLocale, logs an analytics event and rebinds every row. Each bind then restyles the
 * two language labels, applies the locale again and fills image and texts from the OnBoarding item
 * for selectedLang. Button taps go to the RecyclerItemClickedListener with the current language
 * and holder position.
 */
package com.zalrinex.mayaapaapp.ui.splash;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.OnBoarding;
import com.zalrinex.mayaapaapp.databinding.RowItemOnBoardingBinding;
import com.zalrinex.mayaapaapp.databinding.RowItemOnBoardingCBinding;
import com.zalrinex.mayaapaapp.databinding.RowItemOnboardingBBinding;
import com.zalrinex.mayaapaapp.view.EmptyViewPlaceHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class OnBoardingRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Optional; when null, language clicks still flip the language and rebind rows but notify
     * nobody.
     */
    private OnLanguageToggle onLanguageToggle;
    private String langEn = "en";
    private String langBn = "bn";
    /**
     * Current language code shared by every holder; the constructor overrides this default and
     * each language click flips it. Only the exact value "bn" counts as Bangla when toggling,
     * while bind compares ignoring case.
     */
    private String selectedLang = "bn";
    /**
     * Screen name attached to every language-selection analytics event.
     */
    private String screenName = "Tour_Language_Screen";
    /**
     * Becomes true on the first language click in any variant; nothing in this adapter sets it
     * back to false.
     */
    public boolean isChange = false;

    /**
     * Receives the new language code after each flip, before the locale is applied and rows are
     * rebound.
     */
    public interface OnLanguageToggle {
        void toggleLanguage(String language);
    }

    public void setOnLanguageToggle(OnLanguageToggle onLanguageToggle) {
        this.onLanguageToggle = onLanguageToggle;
    }

    /**
     * Row holder for the "new" variant, which has ask-now and next buttons plus a close icon.
     */
    class VariantAViewHolder extends RecyclerView.ViewHolder {
        private RowItemOnBoardingBinding onBoardingBinding;

        public VariantAViewHolder(View itemView) {
            super(itemView);
            onBoardingBinding = RowItemOnBoardingBinding.bind(itemView);
            // Shared by both language labels and the switch layout, so tapping a label flips the
            // language rather than choosing that label's language; with "bn" selected, tapping the
            // Bangla label still switches to "en".
            View.OnClickListener langClickListener = view -> {
                // Any value other than exactly "bn" flips to "bn": a starting language of "en" or
                // "BN" becomes "bn" on the first click.
                selectedLang = selectedLang.equals(langBn) ? langEn : langBn;
                if (onLanguageToggle != null) {
                    onLanguageToggle.toggleLanguage(selectedLang);
                }
                isChange = true;
                // Switches the shared Resources locale at once; notifyDataSetChanged then rebinds
                // all rows, and each bind applies the same locale again before filling text.
                setLocale(itemView);
                notifyDataSetChanged();
                // Computed after the flip, so the label names the language just chosen.
                String langValue = selectedLang.equals("bn") ? "Clicked On Bangla Radio Button" : "Clicked On English Radio Button";
                AnalyticsHelper.saveAnalyticsEventNameData(itemView.getContext(), screenName, "Language", "Selecting Language", langValue, langValue, null, null);
            };
            onBoardingBinding.enTextView.setOnClickListener(langClickListener);
            onBoardingBinding.bnTextView.setOnClickListener(langClickListener);
            onBoardingBinding.langSwitchLayout.setOnClickListener(langClickListener);
            onBoardingBinding.askNowButton.setOnClickListener(view -> {
                if (clickedListener != null) {
                    // getAbsoluteAdapterPosition returns RecyclerView.NO_POSITION when the holder
                    // is no longer tied to an adapter position, so listeners may receive -1.
                    clickedListener.onAskClicked(selectedLang, this.getAbsoluteAdapterPosition());
                }
            });
            onBoardingBinding.nextBtn.setOnClickListener(view -> {
                if (clickedListener != null) {
                    clickedListener.onStartClicked(selectedLang, this.getAbsoluteAdapterPosition());
                }
            });
            onBoardingBinding.closeAttachmentImageView.setOnClickListener(view -> {
                if (clickedListener != null) {
                    clickedListener.onContinueClicked(selectedLang, this.getAbsoluteAdapterPosition());
                }
            });
        }

        /**
         * Styles the two language options, then fills the text in selectedLang.
         */
        void bind(OnBoarding onBoarding) {
            // The selected label gets the filled background and white text; the other gets the
            // unselected background and m_purple text.
            if (selectedLang.equalsIgnoreCase(langBn)) {
                onBoardingBinding.bnTextView.setBackgroundResource(R.drawable.lang_selected_bg);
                onBoardingBinding.enTextView.setBackgroundResource(R.drawable.lang_un_selected_bg);
                onBoardingBinding.bnTextView.setTextColor(Color.WHITE);
                onBoardingBinding.enTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.m_purple));
            } else {
                onBoardingBinding.enTextView.setBackgroundResource(R.drawable.lang_selected_bg);
                onBoardingBinding.bnTextView.setBackgroundResource(R.drawable.lang_un_selected_bg);
                onBoardingBinding.enTextView.setTextColor(Color.WHITE);
                onBoardingBinding.bnTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.m_purple));
            }
            setLocale(itemView);
            updateUI(onBoarding);
        }

        /**
         * Binds no description, unlike variants B and C; only the title and button text depend on
         * the language.
         */
        private void updateUI(OnBoarding onBoarding) {
            onBoardingBinding.bgImageView.setImageResource(onBoarding.getImage());
            onBoardingBinding.titleTextView.setText(onBoarding.getTitle(selectedLang));
            onBoardingBinding.askNowButton.setText(onBoarding.getBtnText(selectedLang));
        }
    }

    /**
     * Row holder for the "old_redesign" variant; it has no next button, and its labels use the _b
     * drawables and the ml_purple colour.
     */
    class VariantBViewHolder extends RecyclerView.ViewHolder {
        private RowItemOnboardingBBinding onboardingBBinding;

        public VariantBViewHolder(View itemView) {
            super(itemView);
            onboardingBBinding = RowItemOnboardingBBinding.bind(itemView);
            // Same flip sequence as variant A, except that isChange is set before the flip.
            View.OnClickListener langClickListener = view -> {
                isChange = true;
                selectedLang = selectedLang.equals(langBn) ? langEn : langBn;
                if (onLanguageToggle != null) {
                    onLanguageToggle.toggleLanguage(selectedLang);
                }
                setLocale(itemView);
                notifyDataSetChanged();
                String langValue = selectedLang.equals("bn") ? "Clicked On Bangla Radio Button" : "Clicked On English Radio Button";
                AnalyticsHelper.saveAnalyticsEventNameData(itemView.getContext(), screenName, "Language", "Selecting Language", langValue, langValue, null, null);
            };
            onboardingBBinding.enTextView.setOnClickListener(langClickListener);
            onboardingBBinding.bnTextView.setOnClickListener(langClickListener);
            onboardingBBinding.langSwitchLayout.setOnClickListener(langClickListener);
            onboardingBBinding.askNowButton.setOnClickListener(view -> {
                if (clickedListener != null) {
                    clickedListener.onAskClicked(selectedLang, this.getAbsoluteAdapterPosition());
                }
            });
            // As in variant A, the close icon reports a continue tap.
            onboardingBBinding.closeAttachmentImageView.setOnClickListener(view -> {
                if (clickedListener != null) {
                    clickedListener.onContinueClicked(selectedLang, this.getAbsoluteAdapterPosition());
                }
            });
        }

        void bind(OnBoarding onBoarding) {
            // Text colours here go to the opposite labels from variants A and C: with "bn"
            // selected, the English label gets white text and the Bangla label gets ml_purple.
            if (selectedLang.equalsIgnoreCase(langBn)) {
                onboardingBBinding.bnTextView.setBackgroundResource(R.drawable.lang_selected_bg_b);
                onboardingBBinding.enTextView.setBackgroundResource(R.drawable.lang_un_selected_bg_b);
                onboardingBBinding.enTextView.setTextColor(Color.WHITE);
                onboardingBBinding.bnTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.ml_purple));
            } else {
                onboardingBBinding.enTextView.setBackgroundResource(R.drawable.lang_selected_bg_b);
                onboardingBBinding.bnTextView.setBackgroundResource(R.drawable.lang_un_selected_bg_b);
                onboardingBBinding.bnTextView.setTextColor(Color.WHITE);
                onboardingBBinding.enTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.ml_purple));
            }
            setLocale(itemView);
            updateUI(onBoarding);
        }

        private void updateUI(OnBoarding onBoarding) {
            onboardingBBinding.bgImageView.setImageResource(onBoarding.getImage());
            onboardingBBinding.titleTextView.setText(onBoarding.getTitle(selectedLang));
            onboardingBBinding.descTextView.setText(onBoarding.getDescription(selectedLang));
            onboardingBBinding.askNowButton.setText(onBoarding.getBtnText(selectedLang));
        }
    }

    /**
     * Row holder for the "single" variant, which offers a login button and a
     * continue-without-login button instead of ask and next actions.
     */
    class VariantCViewHolder extends RecyclerView.ViewHolder {

        private RowItemOnBoardingCBinding onBoardingCBinding;

        public VariantCViewHolder(View viewC) {
            super(viewC);
            onBoardingCBinding = RowItemOnBoardingCBinding.bind(viewC);
            // Same flip sequence as variant A; setLocale and analytics use this row's root view.
            View.OnClickListener langClickListener = view -> {
                selectedLang = selectedLang.equals(langBn) ? langEn : langBn;
                if (onLanguageToggle != null) {
                    onLanguageToggle.toggleLanguage(selectedLang);
                }
                isChange = true;
                setLocale(viewC);
                notifyDataSetChanged();
                String langValue = selectedLang.equals("bn") ? "Clicked On Bangla Radio Button" : "Clicked On English Radio Button";
                AnalyticsHelper.saveAnalyticsEventNameData(viewC.getContext(), screenName, "Language", "Selecting Language", langValue, langValue, null, null);
            };
            onBoardingCBinding.enTextView.setOnClickListener(langClickListener);
            onBoardingCBinding.bnTextView.setOnClickListener(langClickListener);
            onBoardingCBinding.langSwitchLayout.setOnClickListener(langClickListener);
            onBoardingCBinding.askNowButton.setOnClickListener(view -> {
                if (clickedListener != null) {
                    // In this variant askNowButton reports a login tap, not an ask tap.
                    clickedListener.onLoginClicked(selectedLang, this.getAbsoluteAdapterPosition());
                }
            });
            onBoardingCBinding.continueButton.setOnClickListener(view -> {
                if (clickedListener != null) {
                    clickedListener.onContinueClicked(selectedLang, this.getAbsoluteAdapterPosition());
                }
            });
        }

        /**
         * Sets the image, styles the labels with the _c drawables and the m_medium colour, applies
         * the locale, then fills text; updateUI sets the same image again.
         */
        void bind(OnBoarding onBoarding) {
            onBoardingCBinding.bgImageView.setImageResource(onBoarding.getImage());
            if (selectedLang.equalsIgnoreCase(langBn)) {
                onBoardingCBinding.bnTextView.setBackgroundResource(R.drawable.lang_selected_bg_c);
                onBoardingCBinding.enTextView.setBackgroundResource(R.drawable.lang_un_selected_bg_c);
                onBoardingCBinding.bnTextView.setTextColor(Color.WHITE);
                onBoardingCBinding.enTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.m_medium));
            } else {
                onBoardingCBinding.enTextView.setBackgroundResource(R.drawable.lang_selected_bg_c);
                onBoardingCBinding.bnTextView.setBackgroundResource(R.drawable.lang_un_selected_bg_c);
                onBoardingCBinding.enTextView.setTextColor(Color.WHITE);
                onBoardingCBinding.bnTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.m_medium));
            }
            setLocale(itemView);
            updateUI(onBoarding);
        }

        private void updateUI(OnBoarding onBoarding) {
            onBoardingCBinding.bgImageView.setImageResource(onBoarding.getImage());
            onBoardingCBinding.titleTextView.setText(onBoarding.getTitle(selectedLang));
            onBoardingCBinding.descTextView.setText(onBoarding.getDescription(selectedLang));
            // Read after setLocale, so the string resolves from the selected language's resources
            // when a matching translation exists.
            onBoardingCBinding.continueButton.setText(itemView.getContext().getString(R.string.continue_without_login));
            // FROM_HTML_MODE_LEGACY exists only from API 24 (N), so older devices use the
            // one-argument fromHtml. On both paths the button text is parsed as HTML, so its
            // markup is rendered rather than shown literally.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                onBoardingCBinding.askNowButton.setText(Html.fromHtml(onBoarding.getBtnText(selectedLang), Html.FROM_HTML_MODE_LEGACY));
            } else {
                onBoardingCBinding.askNowButton.setText(Html.fromHtml(onBoarding.getBtnText(selectedLang)));
            }
            Timber.tag("Onboardingadapter").d("updateUI: %s", loginMandatory);
            // loginMandatory is read at bind time, so setLoginMandatory must be called before rows
            // bind, or be followed by a refresh, to take effect. This branch only hides the
            // button; when the flag is false, visibility stays as the layout or a previous bind
            // left it.
            if (loginMandatory) {
                onBoardingCBinding.continueButton.setVisibility(View.GONE);
            }

        }
    }

    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder.
     */
    private static final int VARIANT_A = 2;
    private static final int VARIANT_B = 3;
    private static final int VARIANT_C = 4;
    private RecyclerItemClickedListener clickedListener;
    private final String variantType;
    /**
     * Owned list that addItems refills in place; the reference itself is never replaced.
     */
    private List<OnBoarding> items = new ArrayList<>();
    private boolean loginMandatory = false;

    /**
     * selectedLang seeds the shared language for every row. variantType must be non-null, because
     * getItemViewType calls equalsIgnoreCase on it.
     */
    public OnBoardingRecyclerAdapter(String variantType, String selectedLang, RecyclerItemClickedListener listener) {
        this.variantType = variantType;
        this.clickedListener = listener;
        this.selectedLang = selectedLang;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than the three ids gets an empty placeholder row.
        switch (viewType) {
            case VARIANT_A:
                return new VariantAViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_on_boarding, parent, false));
            case VARIANT_B:
                return new VariantBViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_onboarding_b, parent, false));
            case VARIANT_C:
                return new VariantCViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_on_boarding_c, parent, false));
            default:
                return new EmptyViewPlaceHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of other types, such as the placeholder, are not bound but are still marked
        // below.
        if (holder instanceof VariantAViewHolder) {
            ((VariantAViewHolder) holder).bind(items.get(position));
        } else if (holder instanceof VariantBViewHolder) {
            ((VariantBViewHolder) holder).bind(items.get(position));
        } else if (holder instanceof VariantCViewHolder) {
            ((VariantCViewHolder) holder).bind(items.get(position));
        }
        // Marks the holder as not recyclable, so RecyclerView does not return it to the shared
        // pool for reuse at another position.
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on variantType and never on position, so every row uses the same
        // layout; an unrecognised value such as "classic" falls back to variant A.
        if (variantType.equalsIgnoreCase("new")) {
            return VARIANT_A;
        } else if (variantType.equalsIgnoreCase("old_redesign")) {
            return VARIANT_B;
        } else if (variantType.equalsIgnoreCase("single")) {
            return VARIANT_C;
        }
        return VARIANT_A;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A null list is ignored and keeps the current items; any other list, even an empty one,
     * replaces all items and rebinds.
     */
    public void addItems(List<OnBoarding> onBoardings) {
        if (onBoardings != null) {
            items.clear();
            items.addAll(onBoardings);
            notifyDataSetChanged();
        }
    }

    /**
     * Every callback receives the language current at click time and the holder's absolute
     * position.
     */
    public interface RecyclerItemClickedListener {
        void onStartClicked(String selectedLang, int position);

        void onAskClicked(String selectedLang, int position);

        void onContinueClicked(String selectedLang, int position);

        void onLoginClicked(String selectedLang, int position);
    }

    /**
     * Does not notify the adapter; the flag only takes effect when variant C rows are next bound.
     */
    public void setLoginMandatory(boolean loginMandatory) {
        this.loginMandatory = loginMandatory;
    }

    /**
     * Builds a Locale from the bare code ("bn" or "en") and writes it into the view's Resources
     * configuration, so later string lookups through those Resources use that language. These are
     * the Resources of the view's context, so other views using that context see the change too.
     */
    private void setLocale(View view) {
        Locale locale = new Locale(selectedLang);
        Resources resources = view.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();

        // Set the new locale
        config.locale = locale;

        // Applies the changed locale together with the current display metrics; setting the field
        // alone would not refresh the resources.
        resources.updateConfiguration(config, dm);
    }


}
