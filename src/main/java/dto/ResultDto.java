package dto;

/** What a payment step ends with, as the server describes it (a payment is one). */
public class ResultDto {
}
