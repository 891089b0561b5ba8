/*
 * Turns the profile intake layout into one object whose typed fields hold its views. inflate
 * builds the view tree from the layout resource, adds it to a parent if asked, then hands the root
 * to bind. bind looks up each required child by id and either returns a filled instance or throws,
 * naming the first view it could not find. The constructor is private, so instances only come from
 * bind; callers then use the public fields and getRoot.
 */
package com.briterio.identityProvider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briterio.identityProvider.profile.R;
import com.briterio.intake.view.FormFieldView;

public final class ProfileIntakeFragmentBinding implements ViewBinding {
    public final FrameLayout btnAccept;
    public final LinearLayout btnPrivacyCheckbox;
    public final LinearLayout btnSkip;
    public final ConstraintLayout container;
    public final FormFieldView formFieldEmail;
    public final FormFieldView formFieldFirstName;
    public final FormFieldView formFieldLastName;
    public final Guideline guidelineBottom;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final Guideline guidelineTop;
    /**
     * Kept private and returned only through getRoot as a ScrollView, so the layout's root must be
     * a ScrollView; bind casts it to that type.
     */
    private final ScrollView rootView;
    public final TextView txtBody;
    public final TextView txtTitle;

    /**
     * Only stores references and checks nothing; it relies on bind having already rejected every
     * null lookup.
     */
    private ProfileIntakeFragmentBinding(ScrollView rootView, FrameLayout btnAccept, LinearLayout btnPrivacyCheckbox, LinearLayout btnSkip, ConstraintLayout container, FormFieldView formFieldEmail, FormFieldView formFieldFirstName, FormFieldView formFieldLastName, Guideline guidelineBottom, Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop, TextView txtBody, TextView txtTitle) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.btnPrivacyCheckbox = btnPrivacyCheckbox;
        this.btnSkip = btnSkip;
        this.container = container;
        this.formFieldEmail = formFieldEmail;
        this.formFieldFirstName = formFieldFirstName;
        this.formFieldLastName = formFieldLastName;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.txtBody = txtBody;
        this.txtTitle = txtTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent.
     */
    public static ProfileIntakeFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProfileIntakeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is always passed here, so inflate returns the layout's own root rather than the
        // parent, and that root is what gets bound. Attaching is done separately with addView. If
        // attachToParent is true, parent must be non-null, or addView fails with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.profile_intake_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProfileIntakeFragmentBinding bind(View rootView) {
        // The lookups run in a fixed order, and id is reassigned before each one, so when a lookup
        // returns null, id still holds the failing view's id. For example, if btnAccept and
        // btnPrivacyCheckbox are found but btnSkip is not, the nested ifs fall through with id
        // equal to R.id.btnSkip.
        int id = R.id.btnAccept;
        FrameLayout btnAccept = ViewBindings.findChildViewById(rootView, id);
        if (btnAccept != null) {
            id = R.id.btnPrivacyCheckbox;
            LinearLayout btnPrivacyCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (btnPrivacyCheckbox != null) {
                id = R.id.btnSkip;
                LinearLayout btnSkip = ViewBindings.findChildViewById(rootView, id);
                if (btnSkip != null) {
                    id = R.id.container;
                    ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
                    if (container != null) {
                        id = R.id.formFieldEmail;
                        FormFieldView formFieldEmail = ViewBindings.findChildViewById(rootView, id);
                        if (formFieldEmail != null) {
                            id = R.id.formFieldFirstName;
                            FormFieldView formFieldFirstName = ViewBindings.findChildViewById(rootView, id);
                            if (formFieldFirstName != null) {
                                id = R.id.formFieldLastName;
                                FormFieldView formFieldLastName = ViewBindings.findChildViewById(rootView, id);
                                if (formFieldLastName != null) {
                                    id = R.id.guidelineBottom;
                                    Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
                                    if (guidelineBottom != null) {
                                        id = R.id.guidelineEnd;
                                        Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
                                        if (guidelineEnd != null) {
                                            id = R.id.guidelineStart;
                                            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
                                            if (guidelineStart != null) {
                                                id = R.id.guidelineTop;
                                                Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
                                                if (guidelineTop != null) {
                                                    id = R.id.txtBody;
                                                    TextView txtBody = ViewBindings.findChildViewById(rootView, id);
                                                    if (txtBody != null) {
                                                        id = R.id.txtTitle;
                                                        TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
                                                        if (txtTitle != null) {
                                                            // Reached only when all thirteen children were
                                                            // found. If the root is not a ScrollView, this cast
                                                            // throws ClassCastException instead of the exception
                                                            // below.
                                                            return new ProfileIntakeFragmentBinding((ScrollView) rootView, btnAccept, btnPrivacyCheckbox, btnSkip, container, formFieldEmail, formFieldFirstName, formFieldLastName, guidelineBottom, guidelineEnd, guidelineStart, guidelineTop, txtBody, txtTitle);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failing id into its full resource name for the message. If no resource matches
        // the id, getResourceName throws Resources.NotFoundException instead.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
