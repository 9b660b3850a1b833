/*
 * Carries one answered quiz question: its id, an image value, the answer given and the correct
 * answer. It implements Parcelable so it can travel inside an Intent or Bundle. writeToParcel and
 * the Parcel constructor must use the same field order, two ints then two strings, or the values
 * come back shifted into the wrong fields.
 */
package mukesh.com.completechemistry.adapters;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionResult implements Parcelable {

    // Answer results
    private int questionId;
    private int imageId;
    private String yourAnswer;
    private String correctAnswer;

    public QuestionResult(int questionId, int imageId, String yourAnswer, String correctAnswer) {
        this.questionId = questionId;
        this.imageId = imageId;
        this.yourAnswer = yourAnswer;
        this.correctAnswer = correctAnswer;
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them.
     */
    public QuestionResult(Parcel in) {
        questionId = in.readInt();
        imageId = in.readInt();
        yourAnswer = in.readString();
        correctAnswer = in.readString();
    }

    public int getQuestionId() {
        return questionId;
    }

    public int getImageId() {
        return imageId;
    }

    public String getYourAnswer() {
        return yourAnswer;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    /**
     * CREATOR rebuilds each instance through the Parcel constructor; newArray only allocates an
     * array of nulls for the framework to fill.
     */
    public static final Creator CREATOR = new Creator<QuestionResult>() {
        @Override
        public QuestionResult createFromParcel(Parcel in) {
            return new QuestionResult(in);
        }

        @Override
        public QuestionResult[] newArray(int size) {
            return new QuestionResult[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(questionId);
        parcel.writeInt(imageId);
        parcel.writeString(yourAnswer);
        parcel.writeString(correctAnswer);
    }
}
