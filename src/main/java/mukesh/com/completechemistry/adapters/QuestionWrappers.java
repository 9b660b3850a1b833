/*
 * Holds one quiz item: an id, a question string, an int image value, four strings named
 * questionOne to questionFour and a correct answer. All are set once by the constructor and
 * exposed through getters. It matches QuestionWrapper plus the question field, which the
 * constructor takes second, before the image.
 */
package mukesh.com.completechemistry.adapters;

public class QuestionWrappers {
    private int quizId;
    private String question;
    private int imageQuestion;
    private String questionOne;
    private String questionTwo;
    private String questionThree;
    private String questionFour;
    private String correctAnswer;

    /**
     * No validation takes place, so null or empty strings are stored and returned unchanged.
     */
    public QuestionWrappers(int quizId, String question, int imageQuestion, String questionOne,
                            String questionTwo, String questionThree, String questionFour,
                            String correctAnswer) {
        this.quizId = quizId;
        this.question = question;
        this.imageQuestion = imageQuestion;
        this.questionOne = questionOne;
        this.questionTwo = questionTwo;
        this.questionThree = questionThree;
        this.questionFour = questionFour;
        this.correctAnswer = correctAnswer;
    }

    public int getQuizId() {
        return quizId;
    }

    public String getQuestion() {
        return question;
    }

    public int getImageQuestion() {
        return imageQuestion;
    }

    public String getQuestionOne() {
        return questionOne;
    }

    public String getQuestionTwo() {
        return questionTwo;
    }

    public String getQuestionThree() {
        return questionThree;
    }

    public String getQuestionFour() {
        return questionFour;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

}
