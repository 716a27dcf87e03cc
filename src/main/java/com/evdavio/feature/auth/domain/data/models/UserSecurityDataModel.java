package com.evdavio.feature.auth.domain.data.models;

/**
 * The security part of a new user's data: the password, and the security question with its answer
 * once they are set.
 */
public class UserSecurityDataModel
{
    private final String password;
    private String securityQuestion;
    private String securityQuestionAnswer;

    public UserSecurityDataModel(String password)
    {
        this.password = password;
    }

    public String getPassword()
    {
        return password;
    }

    public String getSecurityQuestion()
    {
        return securityQuestion;
    }

    public void setSecurityQuestion(String securityQuestion)
    {
        this.securityQuestion = securityQuestion;
    }

    public String getSecurityQuestionAnswer()
    {
        return securityQuestionAnswer;
    }

    public void setSecurityQuestionAnswer(String securityQuestionAnswer)
    {
        this.securityQuestionAnswer = securityQuestionAnswer;
    }
}
