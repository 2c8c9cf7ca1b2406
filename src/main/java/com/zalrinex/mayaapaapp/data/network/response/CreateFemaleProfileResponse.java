package com.zalrinex.mayaapaapp.data.network.response;

public class CreateFemaleProfileResponse {
}
