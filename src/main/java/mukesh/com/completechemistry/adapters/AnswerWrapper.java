package mukesh.com.completechemistry.adapters;

/**
 * A pair of answers: in a word game's pool the prompt and the expected answer, in its result the
 * typed answer and the right one.
 */
public class AnswerWrapper {

    private String yourAnswer;
    private String correctAnswer;

    public AnswerWrapper(String yourAnswer, String correctAnswer) {
        this.yourAnswer = yourAnswer;
        this.correctAnswer = correctAnswer;
    }

    public String getYourAnswer() {
        return yourAnswer;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }
}
