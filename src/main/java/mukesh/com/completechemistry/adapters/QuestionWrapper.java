/*
 * Holds one quiz item: an id, an int image value, four strings named questionOne to questionFour
 * and a correct answer. All are set once by the constructor and read through getters, and unlike
 * QuestionWrappers there is no question text field.
 */
package mukesh.com.completechemistry.adapters;

public class QuestionWrapper {
    // Question paper
    private int quizId;
    private int imageQuestion;
    private String questionOne;
    private String questionTwo;
    private String questionThree;
    private String questionFour;
    private String correctAnswer;

    /**
     * Values are kept as passed; nothing checks that correctAnswer equals one of the four question
     * strings.
     */
    public QuestionWrapper(int quizId, int imageQuestion, String questionOne, String questionTwo,
                           String questionThree, String questionFour, String correctAnswer) {
        this.quizId = quizId;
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
